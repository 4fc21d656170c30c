package kotlin.reflect.mapping

import java.lang.reflect.Member

/** Predicate detecting a [Member] synthetic declaration. */
internal val MemberSyntheticCheckAlt = Member::isSynthetic
