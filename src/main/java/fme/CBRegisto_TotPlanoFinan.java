/*
 * Holds three financing-plan totals from the aprovHidro page: apoio, autoFinanc and inv. validar
 * checks only apoio, and only when it is filled, comparing it with row 3 of column col2 in
 * CBData.fOper.
 */
package fme;

class CBRegisto_TotPlanoFinan extends CBRegisto {

    @Override
    public String getPagina() {
        return "aprovHidro";
    }
    Frame_aprovHidro PAG = null;

    CBRegisto_TotPlanoFinan() {
        tag = "totplanoFinanc";
        PAG = (Frame_aprovHidro) fmeFrame.Paginas.getPage("aprovHidro");
        if (PAG == null) {
            return;
        }
        started = true;

        Campos.add(new CHCampo_Text("apoio", PAG.getJTextField_Apoio(), CFLib.VLD_VALOR_0, this));

        Campos.add(new CHCampo_Text("autoFinanc", PAG.getJTextField_AutoFinanciamento(), CFLib.VLD_VALOR_0, this));

        Campos.add(new CHCampo_Text("inv", PAG.getJTextField_Investimento(), CFLib.VLD_VALOR_0, this));
    }

    @Override
    void on_update(String tag) {
    }

    CHValid_Grp validar(CHValid_Grp err_list) {
        if (err_list == null) {
            err_list = new CHValid_Grp(this, "Totais Plano Financiamento");
        }



        // An apoio of 1200 against a col2 value of 1000 adds the message; an equal value passes.
        if (!this.getByName("apoio").isEmpty()) {
            if (_lib.to_double(this.getByName("apoio").v) > _lib.to_double(CBData.fOper.getColValue("col2", 3))) {
                err_list.add_msg(new CHValid_Msg("apoio", "O total do apoio é superior à despesa total elegível."));
            }
        }

        return err_list;
    }
}
