/*
 * Holds the VAT regime choice and pro-rata rate shown on the promoter page, and passes regime
 * changes on to the investment table. The regime is one field over six checkboxes, whose values 0
 * to 5 follow the order in which the boxes are added. A regime change makes on_update reset the
 * columns of CBData.QInv and blank its rate cells. validar asks for a rate only while the rate
 * field is visible, and clear switches that field off.
 */
package fme;

class CBRegisto_RegimeIva extends CBRegisto {

    @Override
    public String getPagina() {
        return "IdPromotor";
    }
    Frame_IdPromotor PAG = null;
    CBRegisto_RegimeIva() {
        tag = "RegimeIva";
        PAG = (Frame_IdPromotor) fmeFrame.Paginas.getPage("IdPromotor");
        if (PAG == null) {
            return;
        }
        started = true;
        String opt6[] = {"0", "1", "2", "3", "4", "5"};
        CHCampo_Opt iva = new CHCampo_Opt("regime_iva", opt6, this);

        iva.addComponent(PAG.getJCheckBox_AR1());
        iva.addComponent(PAG.getJCheckBox_RN1());
        iva.addComponent(PAG.getJCheckBox_PR2());
        iva.addComponent(PAG.getJCheckBox_art2());
        iva.addComponent(PAG.getJCheckBox_art9());
        iva.addComponent(PAG.getJCheckBox_art53());
        iva.dummy = PAG.jCheckBox_IvaClear;
        Campos.add(iva);

        Campos.add(new CHCampo_Text("pro_rata", PAG.getJTextField_Taxa(), CFLib.VLD_PERC, this));


    }

    @Override
    void clear() {
        super.clear();

        PAG.getJTextField_Taxa().setVisible(false);
        PAG.jLabel_taxa.setVisible(false);

    }

    @Override
    void on_update(String tag) {
        if (tag.equals("regime_iva")) {
            String regime = this.getByName(tag).v;
            // Empty, 0, 2 and 4 count as standard. Choosing value 1 makes std_iva false, so
            // on_updateColunas gets true and every row loses its taxaiva but keeps its iva,
            // whereas value 2 blanks both.
            boolean std_iva = regime.equals("") || regime.equals("0") || regime.equals("2") || regime.equals("4");

            CBData.QInv.on_updateColunas(!std_iva);
            for (int i = 0; i < CBData.QInv.dados.size(); i++) {
                CBData.QInv.setColValue("taxaiva", i, "");
                if (std_iva) {
                    CBData.QInv.setColValue("iva", i, "");
                }
            }
        }
    }

    CHValid_Grp validar(CHValid_Grp err_list) {
        if (err_list == null) {
            err_list = new CHValid_Grp(this, "Enquadramento do Regime do IVA");
        }
        this.extract();
        if (this.getByName("regime_iva").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("regime_iva", "Tem que escolher o regime de IVA - %o"));
        }

        if (PAG.getJTextField_Taxa().isVisible()) {
            if (PAG.getJTextField_Taxa().getText().isEmpty()) {
                err_list.add_msg(new CHValid_Msg("regime_iva", "Tem indicar a taxa do IVA - %o"));
            }

        }
        return err_list;
    }
}
