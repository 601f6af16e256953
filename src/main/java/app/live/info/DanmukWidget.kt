/*
 * Shows items in a DanmukView that is inflated from the ViewStub on first use, so the stub is
 * inflated only once, even if clear comes first.
 */
package app.live.info

import android.view.ViewStub
import com.my.base.been.im.Danmuke
import com.quararen.living.widget.DanmukView

class DanmukWidget(val viewStub: ViewStub) : DanmukItem<Danmuke> {

    private val danmukView: DanmukView by lazy {
        viewStub.inflate() as DanmukView
    }

    override fun clear() {
        danmukView.clear()
    }

    override fun showItem(item: Danmuke) {
        danmukView.showItem(item)
    }


}
