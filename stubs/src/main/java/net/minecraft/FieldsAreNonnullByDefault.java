// Stand-in for Minecraft's package annotation: fields are non-null unless marked.
package net.minecraft;

public @interface FieldsAreNonnullByDefault {
}
