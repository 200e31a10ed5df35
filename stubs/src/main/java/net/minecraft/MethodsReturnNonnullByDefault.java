// Stand-in for Minecraft's package annotation: methods return non-null unless marked.
package net.minecraft;

public @interface MethodsReturnNonnullByDefault {
}
