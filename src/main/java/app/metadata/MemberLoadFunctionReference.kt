/*
 * Function reference to MemberDeserializer.loadFunction. invoke applies it to a deserializer and a
 * ProtoBuf.Function, while name, getOwner and getSignature describe the target for reflection.
 * LOAD_FUNCTION is a ready-made instance with arity 2.
 */
package app.metadata

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

internal class MemberLoadFunctionReference(arity: Int) : kotlin.jvm.internal.FunctionReference(arity),
    kotlin.jvm.functions.Function2<MemberDeserializer, ProtoBuf.Function, Any?> {
  public override val name: String
    public get() {
      return "loadFunction"
    }

  public override fun getOwner(): kotlin.reflect.KDeclarationContainer {
    // The owner is obtained through Reflection from MemberDeserializer's Java class.
    return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MemberDeserializer::class.java)
  }

  public override fun getSignature(): String {
    // JVM descriptor of the target: it takes one ProtoBuf$Function and returns a
    // SimpleFunctionDescriptor.
    return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"
  }

  public override operator fun invoke(p1: MemberDeserializer, p2: ProtoBuf.Function): Any? {
    // The result is returned as Any?, so callers must cast it themselves.
    return p1.loadFunction(p2)
  }

  public companion object {
    @JvmField
    public final val LOAD_FUNCTION: MemberLoadFunctionReference = MemberLoadFunctionReference(2)
  }
}
