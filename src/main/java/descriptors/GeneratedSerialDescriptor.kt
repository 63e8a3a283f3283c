/*
 * Holds a serial descriptor built once from a SerialDescriptorBuilder. At construction the
 * builder's lists are copied into new arrays, and each per-index getter reads those arrays. Name
 * lookups use a map from name to index. Equality checks the serial name, the type parameters and
 * each element's serial name and kind, and the hash code is computed on first use and then kept.
 */
package descriptors

import app.util.NameSetProvider

internal class GeneratedSerialDescriptor(
        override val serialName: String,
        override val kind: SerialKindBase,
        override val elementsCount: Int,
        typeParameters: List<SerialDescriptor>,
        builder: SerialDescriptorBuilder
) : SerialDescriptor, NameSetProvider {

    @JvmField
    val elementNames: Array<String> = builder.elementNames.toTypedArray()
    val elementNameSet: HashSet<String> = builder.elementNames.toHashSet()
    @JvmField
    val elementDescriptors: Array<SerialDescriptor> = builder.elementDescriptors.toTypedArray()
    private val elementAnnotations: Array<List<Annotation>> = builder.elementAnnotations.toTypedArray()
    private val elementOptional: BooleanArray = builder.elementOptional.toBooleanArray()
    private val typeParameterDescriptors: Array<SerialDescriptor> = typeParameters.toTypedArray()
    /**
     * If a name appears twice, associate keeps the later index for it.
     */
    private val nameIndices: Map<String, Int> = elementNames.withIndex().associate { it.value to it.index }
    /**
     * Since lazy delays computeHashCode until the first hashCode() call, the object is fully built
     * before that call runs.
     */
    private val hashCodeLazy = lazy { computeHashCode(this) }

    
    override val isNullable: Boolean = false
    override val isInline: Boolean = false
    
    override fun getElementNames(): Set<String> = elementNameSet
    override fun getElementIndex(name: String): Int {
        // An unknown name returns -3 rather than throwing.
        return nameIndices.getOrElse(name, { -3 })
    }
    
    /**
     * Each index getter throws ArrayIndexOutOfBoundsException for an index outside the copied
     * arrays.
     */
    override fun getElementName(index: Int): String = elementNames[index]
    override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index]
    override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptors[index]
    override fun isElementOptional(index: Int): Boolean = elementOptional[index]

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeneratedSerialDescriptor) return false
        if (serialName != other.serialName) return false
        if (!typeParameterDescriptors.contentEquals(other.typeParameterDescriptors)) return false
        if (elementsCount != other.elementsCount) return false
        // Element names, annotations and optional flags are not compared, so two descriptors that
        // differ only in those are equal.
        for (i in 0 until elementsCount) {
            if (getElementDescriptor(i).serialName != other.getElementDescriptor(i).serialName) return false
            if (getElementDescriptor(i).kind != other.getElementDescriptor(i).kind) return false
        }
        return true
    }

    override fun hashCode(): Int = hashCodeLazy.value
    override fun toString(): String {
        // For example, serialName "User" with elements id:kotlin.Int and name:kotlin.String gives
        // "User(id: kotlin.Int, name: kotlin.String)".
        return (0 until elementsCount).joinToString(", ", "$serialName(", ")") {
            DescriptorLambda(this, 0).elementToString(it)
        }
    }
}
