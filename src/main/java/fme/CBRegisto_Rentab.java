/*
 * Registers the single text-area field txtFundam_exist on the agricultural activities page, and
 * validar requires it to be filled. Any message goes into the given group, or into a new group
 * with an empty title when none is passed.
 */
package fme;

class CBRegisto_Rentab extends CBRegisto {

    @Override
    public String getPagina() {
        return "actAgricolas";
    }
    Frame_actAgricolas PAG = null;

    CBRegisto_Rentab() {
        tag = "Fundexistencia";
        PAG = (Frame_actAgricolas) fmeFrame.Paginas.getPage("actAgricolas");
        if (PAG == null) {
            return;
        }
        started = true;
        Campos.add(new CHCampo_TextArea("txtFundam_exist", PAG.getJTextArea_FundValPrevRent(), this));


    }

    @Override
    void on_update(String tag) {
    }

    CHValid_Grp validar(CHValid_Grp err_list) {
        if (err_list == null) {
            err_list = new CHValid_Grp(this, "");
        }
        if (this.getByName("txtFundam_exist").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("txtFundam_exist", "Fundamento da existencia de mercado para as actividades que se pretendem desenvolver - %o"));
        }
        return err_list;
    }
}
