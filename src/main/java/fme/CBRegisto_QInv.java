/*
 * Exposes the investment page's total as the single field total_inv2, registered only when the
 * QInv page exists; other code sets it through updateTotalInv, which formats the number with
 * _lib.to_string.
 */
package fme;

class CBRegisto_QInv extends CBRegisto {

    @Override
    public String getPagina() {
        return "QInv";
    }
    Frame_QInv PAG = null;

    CBRegisto_QInv() {
        tag = "Inv";
        PAG = (Frame_QInv) fmeFrame.Paginas.getPage("QInv");
        if (PAG == null) {
            return;
        }
        started = true;

        Campos.add(new CHCampo_Text("total_inv2", PAG.getJTextField_tot_inv(), CFLib.VLD_VALOR_S0, this));
    }

    @Override
    void on_update(String tag) {
    }

    public void updateTotalInv(double invTotal) {
        this.getByName("total_inv2").setStringValue(_lib.to_string(invTotal));
    }
}
