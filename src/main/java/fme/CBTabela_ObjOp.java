/*
 * Backs a fixed three-row indicator table on the sitActual page. The constructor sets the
 * indicator and unit texts, and only the value column is meant for input. validar reports each row
 * whose value is blank. on_update rejects a value over its row's limit by showing a dialog and
 * clearing the cell.
 */
package fme;

import javax.swing.JOptionPane;

class CBTabela_ObjOp extends CBTabela {

    @Override
    public String getPagina() { return "sitActual"; }

    Frame_sitActual PAG = null;

    CBTabela_ObjOp() {
        tag = "ObjOp";
        // obter informacao da pagina
        PAG = (Frame_sitActual) fmeFrame.Paginas.getPage("sitActual");
        // If the page is missing nothing is set up and started stays false.
        if (PAG == null) return;
        // mostrar tabela
        started = true;
        // modelo da tabela
        cols = new CHTabColModel[3];
        cols[0] = new CHTabColModel("ind", "Indicador", true, false, true, null);
        cols[1] = new CHTabColModel("uni", "Unidade", true, false, true, null);
        cols[2] = new CHTabColModel("val", "Valor", true, true, true, CFLib.VLD_VALOR_0);
        // iniciar tabela
        init_dados(3);
        init_handler(new CHTabQuadro(), PAG.getJTableObjOp());
        PAG.getJTableObjOp().addKeyListener(new TableKeyListener(this));
        PAG.getJTableObjOp().tab = this;
        handler.width = PAG.getJScrollPane_ObjOp1().getWidth() + 10;
        handler.set_col_text(0, 0.534, "L");
        setColValue("ind", 0, "Rede de distribuição ");
        setColValue("ind", 1, "N.º de explorações agro-florestais servidas pelas infra-estruturas");
        setColValue("ind", 2, "N.º de pequenas agro-indústrias servidas pelas infra-estruturas");
        setColValue("uni", 0, "km");
        setColValue("uni", 1, "Nº");
        setColValue("uni", 2, "Nº");
        ((CHTabQuadro) handler).start_rows();
        handler.set_col_text(0, 0.73, "L");
        handler.set_col_text(1, 0.10, "C");
        handler.set_col_text(2, 0.15, "R");
        keyCol = 0;
    }

    //	VALIDAR
    CHValid_Grp validar(CHValid_Grp err_list) {
        if (err_list == null) err_list = new CHValid_Grp(this, "Objectivos Gerais da Operação - Indicadores gerais");
        if (getColValue("val", 0).equals("")) err_list.add_msg(new CHValid_Msg("val", "Rede de distribuição - %o"));
        if (getColValue("val", 1).equals("")) err_list.add_msg(new CHValid_Msg("val", "N.º de explorações agro-florestais servidas pelas infra-estruturas - %o"));
        if (getColValue("val", 2).equals("")) err_list.add_msg(new CHValid_Msg("val", "N.º de pequenas agro-indústrias servidas pelas infra-estruturas - %o"));
        return err_list;
    }

    @Override
    void on_update(String colname, int nRow, String v, String x) {
        if (colname.equals("val")) {
            if (!isEmpty()) {
                if (!v.equalsIgnoreCase("")) {
                    if (nRow==0 && (_lib.to_double(v)>100d)) {
                        JOptionPane.showMessageDialog(null, "O valor inserido deve ser inferior a 100.");
                        setColValue(colname, nRow, "");
                    }
                    if ((nRow==1 || nRow==2) && (_lib.to_double(v)>500d)) {
                        JOptionPane.showMessageDialog(null, "O valor inserido deve ser infperior a 500.");
                        setColValue(colname, nRow, "");
                    }
                }
            }
        }
        handler.j.repaint();
    }

}
