/*
 * Base for the parameterized gun tests: it holds each run's gun and loads the mod before the first
 * test.
 */
package mod.mcreator;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameter;

/** What the tests run once per gun share: the gun of the run, and the mod loaded first. */
@RunWith(Parameterized.class)
public abstract class GunCase {
	/**
	 * JUnit fills this from the single element of each row that the subclass's Guns.rows call
	 * returns.
	 */
	@Parameter
	public Guns gun;

	@BeforeClass
	public static void load() throws Exception {
		Guns.load();
	}
}
