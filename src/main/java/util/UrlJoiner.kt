package util

/** R8's outline of a data-class toString tail: appends the four parts and returns the text. */
object UrlJoiner {
    @JvmStatic
    fun appendStrings(builder: StringBuilder, first: Any?, second: String?, third: Any?, fourth: String?): String {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        builder.append(fourth)
        return builder.toString()
    }

    /**
     * The view's size as it stands (the tree's copy of coil's ViewSizeResolver.getSize): each side is
     * the layout-params size, else the laid-out size, less the padding when checkPreDraw is set;
     * WRAP_CONTENT gives an undefined side; null while a side has no positive size yet.
     */
    @JvmStatic
    fun lookupSize(provider: size.ViewSizeProvider): size.Size? {
        val view = provider.view
        val params = view.layoutParams
        val width = viewDimension(params?.width ?: -1, view.width,
            if (provider.checkPreDraw) view.paddingLeft + view.paddingRight else 0) ?: return null
        val height = viewDimension(params?.height ?: -1, view.height,
            if (provider.checkPreDraw) view.paddingTop + view.paddingBottom else 0) ?: return null
        return size.Size(width, height)
    }

    private fun viewDimension(paramSize: Int, viewSize: Int, paddingSize: Int): size.Dimension? {
        if (paramSize == android.view.ViewGroup.LayoutParams.WRAP_CONTENT) return size.UndefinedDimension.UNDEFINED
        val insetParamSize = paramSize - paddingSize
        if (insetParamSize > 0) return size.PixelDimension(insetParamSize)
        val insetViewSize = viewSize - paddingSize
        if (insetViewSize > 0) return size.PixelDimension(insetViewSize)
        return null
    }
}
