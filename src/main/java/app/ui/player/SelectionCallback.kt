/*
 * Packs the arguments of two one-argument blocks into shared untyped fields, chosen by the
 * constructor and cast back in invoke according to variant. Variant 0 takes annotated text and,
 * when the field is editable and enabled, either runs edit commands through the state's processor
 * and input session or splices the text into the stored value; it returns whether it acted.
 * Variant 1 is a draw block that draws the node content, then the handle image with its colour
 * filter, mirrored when needed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package app.ui.player

import drawing.DrawScopes
import graphics.ColorFilter
import graphics.ImageBitmap
import graphics.PlatformImageBitmap
import input.CommitTextCommand
import input.EditCommand
import input.FinishComposingTextCommand
import input.TextFieldValue
import node.NodeDrawScope
import semantics.SemanticsReceiver
import style.ResolvedTextDirection
import support.TextSupport
import text.AnnotatedString
import text.TextRange

/**
 * One-argument callback shared by two features: variant 0 inserts text at the cursor of a text field,
 * variant 1 draws a selection handle, mirrored when it has to point the other way.
 */
class SelectionCallback private constructor(
    private val variant: Int,
    private val firstFlag: Boolean,
    private val secondFlag: Boolean,
    private val stateOrDirection: Any?,
    private val receiverOrImage: Any?,
    private val valueOrFilter: Any?
) : Function1<Any?, Any?> {

    /**
     * Handle variant: isStartHandle and handlesCrossed go to the two flags, direction to
     * stateOrDirection, and the image and colorFilter to the last two slots that the draw branch
     * reads.
     */
    constructor(
        isStartHandle: Boolean,
        direction: ResolvedTextDirection,
        handlesCrossed: Boolean,
        image: PlatformImageBitmap,
        colorFilter: ColorFilter
    ) : this(1, isStartHandle, handlesCrossed, direction, image, colorFilter)

    /**
     * Text-insert variant: readOnly and enabled become the two flags, and the state and current
     * value fill the slots that invoke reads.
     */
    constructor(
        readOnly: Boolean,
        enabled: Boolean,
        state: TextEditState,
        receiver: SemanticsReceiver,
        value: TextFieldValue
    ) : this(0, readOnly, enabled, state, receiver, value)

    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            0 -> {
                val text = p1 as AnnotatedString
                val readOnly = firstFlag
                val enabled = secondFlag
                if (!readOnly && enabled) {
                    val state = stateOrDirection as TextEditState
                    val session = state.inputSession
                    val onValueChange = state.onValueChange
                    if (session != null) {
                        // With a session, any composition is finished and the new text committed at
                        // the cursor. Cursor position 1 places the cursor after the committed text.
                        val commands = listOf<EditCommand>(FinishComposingTextCommand(), CommitTextCommand(text, 1))
                        val newValue = state.processor.apply(commands)
                        session.updateState(null, newValue)
                        onValueChange.invoke(newValue)
                    } else {
                        // Without an input session the text replaces the current selection directly.
                        val value = valueOrFilter as TextFieldValue
                        val original = value.annotatedString.text
                        val selection = value.selection
                        // The packed selection keeps its start in the upper 32 bits, and the end
                        // is read through TextRange.end. Example: value "hello world" with
                        // selection 2..5 and inserted text "XY" gives "heXY world" and a collapsed
                        // cursor at 2 + 2 = 4.
                        val start = (selection shr 32).toInt()
                        val end = TextRange.end(selection)
                        val newText = original.replaceRange(start, end, text)
                        val cursor = text.length + start
                        onValueChange.invoke(TextFieldValue(newText, TextSupport.textRange(cursor, cursor)))
                    }
                    true
                } else {
                    false
                }
            }
            else -> {
                val scope = p1 as NodeDrawScope
                // Content is drawn first so the handle image lands on top of it.
                scope.drawContent()
                val isStartHandle = firstFlag
                val handlesCrossed = secondFlag
                val direction = stateOrDirection as ResolvedTextDirection
                // Example: a start handle in left-to-right text with uncrossed handles gives
                // pointsLeft true, so it is mirrored; an end handle in the same case is drawn
                // unflipped.
                val pointsLeft = direction == ResolvedTextDirection.Ltr && !handlesCrossed ||
                    direction == ResolvedTextDirection.Rtl && handlesCrossed
                val mirrored = if (isStartHandle) pointsLeft else !pointsLeft
                if (mirrored) {
                    val image = receiverOrImage as ImageBitmap
                    val colorFilter = valueOrFilter as ColorFilter
                    val center = scope.center()
                    val drawContext = scope.canvasScope.drawContext
                    val previousSize = drawContext.size()
                    // Flip horizontally around the centre of the draw area.
                    drawContext.canvas().save()
                    // Scaling x by -1 about the centre mirrors the image left to right while
                    // keeping it in place.
                    drawContext.transform.scale(-1.0f, 1.0f, center)
                    DrawScopes.drawImage(scope, image, colorFilter)
                    drawContext.canvas().restore()
                    // The size read before the transform is written back after restore, so the
                    // draw context ends with the size it had on entry.
                    drawContext.setSize(previousSize)
                } else {
                    DrawScopes.drawImage(scope, receiverOrImage as ImageBitmap, valueOrFilter as ColorFilter)
                }
                Unit
            }
        }
    }
}
