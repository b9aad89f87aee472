// Bukkit API stand-in.
package org.bukkit.entity;

public class Creature extends Entity {}
