package headeritems

/**
 * One country of the area-code list: its dial code (886 for TW), name in the device language, ISO
 * code, and the English name the list is sorted and lettered by.
 */
class SectionHeader(val dialCode: Int, val name: String, val isoCode: String, val pinyin: String)
