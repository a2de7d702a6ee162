// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

public abstract class class_1309 {
	/**
	 * The body is empty here, unlike Minecraft's LivingEntity constructor, which sets up the
	 * entity with its type and level.
	 */
	protected class_1309(class_1299<? extends class_1309> entityType, class_1937 level) {
	}
}
