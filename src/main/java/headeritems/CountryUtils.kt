package headeritems

import android.content.Context
import java.util.Locale

/** Loads the countries and their dial codes from assets/country_codes.txt (lines like "TW886"). */
object CountryUtils {

    /** A failure to read the file reaches onError (when given) and yields an empty list. */
    fun getAllCountries(context: Context, onError: ((Exception) -> Unit)?): ArrayList<SectionHeader> {
        val countries = ArrayList<SectionHeader>()
        try {
            context.assets.open("country_codes.txt").bufferedReader().useLines { lines ->
                lines.filter { it.length > 2 }.forEach {
                    val locale = Locale("", it.substring(0, 2))
                    countries.add(SectionHeader(it.substring(2).toInt(), locale.displayCountry, locale.country,
                        locale.getDisplayCountry(Locale.ENGLISH)))
                }
            }
        } catch (e: Exception) {
            onError?.invoke(e)
        }
        return countries
    }
}
