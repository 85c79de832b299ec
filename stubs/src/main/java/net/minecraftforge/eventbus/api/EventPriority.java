// Stand-in for Forge's EventBus API (host stand-in, see README).
package net.minecraftforge.eventbus.api;

public enum EventPriority { HIGHEST, HIGH, NORMAL, LOW, LOWEST }
