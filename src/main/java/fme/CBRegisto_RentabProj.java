/*
 * Holds two added-value totals on the profitability page, without and with the project, as
 * totVabSemProj and totVabComProj. Other code writes them as numbers through setColValue and
 * setColValueDp respectively, and on_update does nothing with either.
 */
package fme;

class CBRegisto_RentabProj extends CBRegisto {

    @Override
    public String getPagina() {
        return "Rentab";
    }

    Frame_Rentab PAG = null;

    CBRegisto_RentabProj() {
        tag = "TotaisProj";
        PAG = (Frame_Rentab) fmeFrame.Paginas.getPage("Rentab");
        if (PAG == null) {
            return;
        }
        started = true;

        Campos.add(new CHCampo_Text("totVabSemProj", PAG.getJtext_totVab(), CFLib.VLD_VALOR_0, null));
        Campos.add(new CHCampo_Text("totVabComProj", PAG.getJtext_totVab1(), CFLib.VLD_VALOR_0, null));

    }

    @Override
    void on_update(String tag) {
    }

    public void setColValue(double res) {
        this.getByName("totVabSemProj").setValue(res);
    }

    public void setColValueDp(double res) {
        this.getByName("totVabComProj").setValue(res);
    }

}
