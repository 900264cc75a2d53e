// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public record Item(ItemStack itemStack) {
    @Override
    public String toString() {
        // Prints amount then type, such as "3 STONE"; real Bukkit's Item is an entity interface
        // without this text.
        return itemStack.amount() + " " + itemStack.type();
    }
}
