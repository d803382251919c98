/*
 * Registers mod element number 218, whose procedure takes a dependency map and performs no action
 * on it.
 */
package net.mivonix.energon.procedure;

import net.mivonix.energon.ElementsEnergon;

@ElementsEnergon.ModElement.Tag
public class ProcedureFdfd extends ElementsEnergon.ModElement {
	public ProcedureFdfd(ElementsEnergon instance) {
		super(instance, 218);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
	}
}
