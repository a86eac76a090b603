/*
 * Builds the one tab, keyed tabfortnitetab, that every item joins when it is constructed.
 * AssetsTest needs an itemGroup line for it in en_us.lang.
 */
package mod.mcreator;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

/**
 * The creative tab that every item of the mod sits in; the scar is its icon.
 */
public class mcreator_fortnitetab {

	public static CreativeTabs tab = new CreativeTabs("tabfortnitetab") {
		@Override
		public ItemStack func_78016_d() {
			// The icon is built on each call, so mcreator_scar.block is read then and not while
			// the tab is being created.
			return new ItemStack(mcreator_scar.block);
		}
	};
}
