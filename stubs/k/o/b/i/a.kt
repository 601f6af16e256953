// Stand-in for the LINE sign-in SDK: LineLoginApi (b = getLoginIntent, d = getLoginResultFromIntent).
// The login intent carries the token when LINE sign-in is available (see signin.StandIn).
package k.o.b.i

import android.content.Context
import android.content.Intent
import com.linecorp.linesdk.auth.LineAccessToken
import com.linecorp.linesdk.auth.LineApiError
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineCredential
import com.linecorp.linesdk.auth.LineLoginResult
import k.o.b.d
import signin.StandIn

object a {
    fun b(context: Context, channelId: String, params: LineAuthenticationParams): Intent =
        Intent("com.linecorp.linesdk.LOGIN").apply {
            if (StandIn.available("line")) putExtra(StandIn.EXTRA_TOKEN, StandIn.token("line"))
        }

    fun d(intent: Intent?): LineLoginResult {
        val token = intent?.getStringExtra(StandIn.EXTRA_TOKEN)
        return when {
            token != null -> LineLoginResult(d.SUCCESS, LineCredential(LineAccessToken(token)), LineApiError(null))
            StandIn.available("line") -> LineLoginResult(d.CANCEL, null, LineApiError(null))
            else -> LineLoginResult(d.INTERNAL_ERROR, null, LineApiError("LINE sign-in is not available"))
        }
    }
}
