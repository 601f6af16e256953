/*
 * Routes to the exchange screen and passes the gold and pearl balances from the launch extras to
 * the base class before the base list setup runs.
 */
package com.example.module_user

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/userTwoCenter/exchange")
class ExchangeActivity : BaseExchangeActivity() {


    @JvmField
    @Autowired(name = "goldBalance", required = true)
    var goldBalance2: String = ""

    @JvmField
    @Autowired(name = "pearlBalance", required = true)
    var pearlBalance2: String = ""

    override fun setupRecycler() {
        // 注入所有通过 ARouter 注解标记的字段，函数名称也说的很明确。
        ARouter.getInstance().inject(this)
        // The copies sit after inject and before super.setupRecycler, so the base fields hold the
        // passed values rather than empty strings when the base setup runs.
        goldBalance = goldBalance2
        pearlBalance = pearlBalance2
        super.setupRecycler()
    }
}
