package scopedflow

/**
 * Получатель значений flow, живущий в своей области: значения отдаются действию [action], пока
 * область активна.
 */
class ScopedCollector(val action: suspend (Any?) -> Unit)
