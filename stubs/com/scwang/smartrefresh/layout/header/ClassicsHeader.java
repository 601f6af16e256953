// Stand-in for SmartRefreshLayout 1.x: the classic refresh header. The stand-in layout draws no
// header (its pulled content moves down), so this is an empty view.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.widget.LinearLayout;

public class ClassicsHeader extends LinearLayout {
    public ClassicsHeader(Context context) {
        super(context);
    }
}
