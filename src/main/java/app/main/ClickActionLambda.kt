package app.main

import app.browser.WebItem

/* ---------------- 列表项点击 Lambda 化 ---------------- */
// viewModel 为 0 时回调 url，其余回调 title

class ClickActionLambda(val onClick: (String) -> Unit, val item: WebItem, val viewModel: Int) : () -> Unit {


    /**
     * Any nonzero viewModel, including negative values, selects the title.
     */
    override fun invoke() {
        if (viewModel==0) onClick(item.url)
        else {
            onClick(item.title)
    }
    }
}
