package names.nick.openoffice;

/**
 * This static final class is used as a placeholder for a service,
 * which can be get and instantiated from the local context.
 */
public final class STestOOComp {
}
