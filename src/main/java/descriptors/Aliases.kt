package descriptors

/** Names the tree's serialization copies use for kotlinx.serialization descriptor types. */
typealias SerialDescriptor = kotlinx.serialization.descriptors.SerialDescriptor
typealias SerialDescriptorBuilder = kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
