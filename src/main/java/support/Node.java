package support;

/**
 * Element that {@link type.model.ObjectStack} stores; its callers read no members of it.
 */
public class Node {
}
