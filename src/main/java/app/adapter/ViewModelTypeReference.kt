/*
 * Wraps ViewModelAdapter.getViewModelType as a function that takes an adapter and a position. The
 * method name and JVM descriptor are kept so the reference can describe its target.
 */
package app.adapter

import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter

internal class ViewModelTypeReference(
  arity: Int,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, owner, name, signature, flags),
    kotlin.jvm.functions.Function2<ViewModelAdapter, Number, Any?> {
  public override operator fun invoke(p1: ViewModelAdapter, p2: Number): Any? {
    // Any Number is narrowed with toInt before the lookup, so 2.7 becomes position 2.
    return p1.getViewModelType(p2.toInt())
  }

  public companion object {
    @JvmField
    public final val GET_VIEW_MODEL_TYPE: ViewModelTypeReference = ViewModelTypeReference(2,
        ViewModelAdapter::class.java, "getViewModelType",
        "getViewModelType(I)Ljava/lang/Class;", 0)
  }
}
