/*
 * Holds two area totals on the agricultural activities page, without and with the project, under
 * the same tag TotaisProj as the profitability totals. Other code writes them through setColValue
 * for totAreaSemProj and setColValueDp for totAreaComProj, and on_update does nothing.
 */
package fme;

class CBRegisto_RentabProj2 extends CBRegisto {

    @Override
    public String getPagina() {
        return "actAgricolas";
    }
    Frame_actAgricolas PAG = null;

    CBRegisto_RentabProj2() {
        tag = "TotaisProj";
        PAG = (Frame_actAgricolas) fmeFrame.Paginas.getPage("actAgricolas");
        if (PAG == null) {
            return;
        }
        started = true;

        Campos.add(new CHCampo_Text("totAreaSemProj", PAG.getJtext_totArea(), CFLib.VLD_VALOR_0, null));
        Campos.add(new CHCampo_Text("totAreaComProj", PAG.getJtext_totVab1(), CFLib.VLD_VALOR_0, null));

    }

    @Override
    void on_update(String tag) {
    }

    public void setColValue(double res) {
        this.getByName("totAreaSemProj").setValue(res);
    }

    public void setColValueDp(double res) {
        this.getByName("totAreaComProj").setValue(res);
    }

}
