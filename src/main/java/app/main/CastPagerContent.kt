/*
 * Composes one pager page, and pageType chooses what goes on it. Type 0 shows an item's thumbnail
 * inside a box. Any other type shows a cast member's photo above their name in a column. The
 * position argument is the index into items, and each entry must match the type (MediaInfo for 0,
 * Cast otherwise) or the cast fails. Each branch opens a layout node on the UiComposerImpl, sets
 * its measure policy, locals and key hash, emits its children and closes with endLayout, so these
 * calls must stay paired and in this order.
 */
package app.main

import app.align.Alignments
import app.browser.MediaInfo
import app.errors.ApplierErrors
import app.functions.FourArgFunction
import app.layout.LayoutHelpers
import app.material.TextViews
import app.material.ThemeLocals
import app.material.TypographySet
import app.modifier.ModifierRoot
import app.node.NodeSetters
import app.res.Painters
import app.runtime.UiApplier
import app.runtime.UiComposerImpl
import app.shape.Shapes
import app.text.StringConcat
import app.theme.AppColors
import app.ui2.Arrangements
import app.ui2.ColumnLayout
import com.rennolix.social.downloader.data.bean.Cast
import com.google.android.gms.internal.ads.r71
import com.google.android.gms.internal.ads.y51
import video.downloader.xdownloader.pro.R
import runtime.*
import app.material.labelStyle

internal class CastPagerContent(
    private val items: List<Any?>,
    private val pageType: Int,
) : FourArgFunction {
    /**
     * Both branches return Unit. The composer must be a UiComposerImpl and position a Number
     * within items' bounds.
     */
    override fun invoke(scope: Any?, position: Any?, composer: Any?, changed: Any?): Any {
        return when (pageType) {
            0 -> {
                val pageNum = (position as Number).toInt()
                val ui = composer as UiComposerImpl
                val measurePolicy = LayoutHelpers.boxPolicy(ui, 733328855, Alignments.boxAlignment, false, ui, -1323940314)
                val keyHash = ui.compoundKeyHash
                val locals = ui.currentLocals()
                val factory = NodeSetters.factory
                val content = androidx.compose.ui.layout.a_2.k(androidx.compose.foundation.layout.d_2.c)
                // Nodes are built only against UiApplier. On any other applier the error is
                // reported and the call throws before startNode is reached.
                if (ui.applier !is UiApplier) {
                    ApplierErrors.reportInvalidApplier()
                    throw NullPointerException()
                }
                ui.startNode()
                // While inserting, a fresh node is created from factory; on recomposition the
                // existing node is reused.
                if (ui.inserting) {
                    ui.createNode(factory)
                } else {
                    ui.useNode()
                }
                compose.NodeValues.f0(ui, measurePolicy, NodeSetters.setMeasurePolicy)
                compose.NodeValues.f0(ui, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is always written while inserting; on recomposition it is written
                // only when r71.N returns false for the remembered value and keyHash.
                if (ui.inserting || !r71.N(ui.rememberedValue(), keyHash)) {
                    LayoutHelpers.updateKeyHash(keyHash, ui, keyHash, setKeyHash)
                }
                LayoutHelpers.emitContent(ui, content, ui, 0, 2058660585)
                // Branch 0 has no skip check, so the thumbnail is emitted again on every call with
                // the current item.
                val templateInfoVal = (items[pageNum] as MediaInfo)
                y51.E(
                    templateInfoVal.thumbnail,
                    androidx.compose.foundation.layout.d_2.a,
                    null,
                    ui,
                    432,
                    1016,
                )
                LayoutHelpers.endLayout(ui, false, true, false, false)
                Unit
            }

            else -> {
                val pageNum = (position as Number).toInt()
                val ui = composer as UiComposerImpl
                val changedFlags = (changed as Number).toInt()
                // When bits 0xe of changed are clear, the composer decides for scope: 4 if it
                // changed, 2 if not. Otherwise the caller's bits are kept. Bits 0x70 are filled
                // the same way from pageNum, with 32 or 16.
                var flags = if ((changedFlags and 0xe) == 0) {
                    (if (ui.changed(scope)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x70) == 0) {
                    flags = flags or (if (ui.changedInt(pageNum)) 32 else 16)
                }
                // Nothing relevant changed: reuse the previous composition.
                if ((flags and 0x2db) == 146 && ui.isSkipping()) {
                    ui.skipToGroupEnd()
                    return Unit
                }
                val castVal = (items[pageNum] as Cast)
                // The same 8 serves as the column's gap and as the photo's corner radius.
                val spacing = 8f
                val arrangement = Arrangements.spaced(spacing)
                val columnModifier = androidx.compose.foundation.layout.d_2.l(ModifierRoot.instance, 81)
                ui.startGroup(-483455358)
                val measurePolicy = ColumnLayout.policy(arrangement, Alignments.columnAlignment, ui)
                ui.startGroup(-1323940314)
                val keyHash = ui.compoundKeyHash
                val locals = ui.currentLocals()
                val factory = NodeSetters.factory
                val content = androidx.compose.ui.layout.a_2.k(columnModifier)
                if (ui.applier !is UiApplier) {
                    ApplierErrors.reportInvalidApplier()
                    throw NullPointerException()
                }
                ui.startNode()
                if (ui.inserting) {
                    ui.createNode(factory)
                } else {
                    ui.useNode()
                }
                compose.NodeValues.f0(ui, measurePolicy, NodeSetters.setMeasurePolicy)
                compose.NodeValues.f0(ui, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (ui.inserting || !r71.N(ui.rememberedValue(), keyHash)) {
                    LayoutHelpers.updateKeyHash(keyHash, ui, keyHash, setKeyHash)
                }
                LayoutHelpers.emitContent(ui, content, ui, 0, 2058660585)
                // The photo URL is a fixed prefix joined with the profile path, and the cast_man
                // drawable is passed for both painter arguments.
                y51.G(
                    StringConcat.join("https://image.tmdb.org/t/p/w500", castVal.getProfilePath()),
                    androidx.compose.ui.draw.a_2.b(
                        androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.a, 99f),
                        Shapes.rounded(spacing),
                    ),
                    Painters.load(R.drawable.cast_man, ui),
                    Painters.load(R.drawable.cast_man, ui),
                    ui,
                )

                val name = castVal.getName()
                // The name's style comes from the typography provided through ThemeLocals, so it
                // follows the current theme.
                val style = (ui.consume(ThemeLocals.typography) as TypographySet).labelStyle
                TextViews.text(
                    name,
                    null,
                    AppColors.textColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    style,
                    ui,
                    0,
                    3120,
                    55290,
                )
                // Closes the column node opened above and must match this branch's startNode and
                // groups.
                LayoutHelpers.endLayout(ui, false, true, false, false)
                Unit
            }
        }
    }
}
