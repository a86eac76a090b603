// Stand-in for the host (Minecraft 1.12.2): item data; the mod passes none.
package net.minecraft.nbt;

public class NBTTagCompound {
}
