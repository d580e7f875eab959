// Stand-in for Forge's Capability: a key for a capability of type T.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
