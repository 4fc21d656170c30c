package kotlin.reflect.mapping

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.jvm.internal.impl.name.Name

/** Type mapper which maps a [ParameterizedType] to its owner type, if the owner is parameterized too **/
internal val OwnerTypeMapper: (ParameterizedType) -> ParameterizedType? = { it.ownerType as? ParameterizedType }

/** Type mapper which maps a [ParameterizedType] to the sequence of its type arguments **/
internal val TypeArgumentsMapper: (ParameterizedType) -> Sequence<Type> = { it.actualTypeArguments.asSequence() }

/** Type mapper which checks if java [Class] has empty simple name **/
internal val SimpleNameEmptyCheck = { it: Class<*> -> it.simpleName.isEmpty()  }

/** Type mapper which converts java class simple name to [Name] **/
internal val SimpleNameToName = { it: Class<*> -> it.simpleName.takeIf(Name::isValidIdentifier)?.run(Name::identifier) }
