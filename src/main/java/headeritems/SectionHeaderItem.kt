/*
 * Adds a mutable isMore flag to a header item; the second constructor leaves it false.
 */
package headeritems

import k.d.a.a.a.b.c

class SectionHeaderItem : c<SectionHeader> {
    var isMore = false

    constructor(isHeader: Boolean, header: String, isMore: Boolean) : super(isHeader, header) {
        this.isMore = isMore
    }

    constructor(t: SectionHeader) : super(t)
}
