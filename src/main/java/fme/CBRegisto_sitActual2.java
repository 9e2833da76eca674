/*
 * Uses the same tag and page as CBRegisto_sitActual, but only marks itself started and builds a
 * concepcao option owned by this registo.
 */
package fme;

class CBRegisto_sitActual2 extends CBRegisto {
	public String getPagina() {
		return "sitActual";
	}

	Frame_sitActual PAG = null;

	CBRegisto_sitActual2() {
		tag = "sitActual";

		PAG = (Frame_sitActual) fmeFrame.Paginas.getPage("sitActual");

		if (PAG == null)
			return;

		started = true;

		new CHCampo_Opt("concepcao", this);
	}
}
