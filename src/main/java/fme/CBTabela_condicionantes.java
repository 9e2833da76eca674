/*
 * Builds a fixed four-row yes/no checklist on the sitActual page, with one row per named land-use
 * restriction and a "Sim" and a "Não" check column in each row. The constructor binds the table to
 * that page's JTable, sets a grouped header and column widths, then writes the row labels. Outside
 * XML reading, on_update clears the other check of the same row, so a row never keeps both ticked.
 * validar then requires one of the two checks in every row.
 */
package fme;

/**
 * Condicionantes.
 */
class CBTabela_condicionantes extends CBTabela {

    @Override
    public String getPagina() {
        return "sitActual";
    }

    Frame_sitActual PAG = null;

    public CBTabela_condicionantes() {

        tag = "condicionantes";

        // If the page is not registered yet, the constructor stops here, leaving started false and
        // setting up no columns, header or handler.
        PAG = (Frame_sitActual) fmeFrame.Paginas.getPage("sitActual");
        if (PAG == null) return;
        started = true;

        // Init ColModel
        if (true) {
            cols = new CHTabColModel[3];

            cols[0] = new CHTabColModel("condicionantes", "Condicionantes", true, false, true, null);
            cols[1] = new CHTabColModel("sim", "Sim", true, true, true, null);
            cols[1].is_check = true;
            cols[2] = new CHTabColModel("na", "Não", true, true, true, null);
            cols[2].is_check = true;
        }
        // Four rows, matching the four labels written at the end of the constructor.
        init_dados(4);

        // Create GroupableTableHeader
        ui = new GroupableTableHeaderUI();
        ui.setH(2, PAG.getJTable_Organizacao2());
        ui.add_col(0, 0, 1, 2, "<html>Condicionantes</html>");
        ui.add_col(1, 0, 1, 2, "<html>Sim</html>");
        ui.add_col(2, 0, 1, 2, "<html>Não</html>");
        PAG.getJTable_Organizacao2().getTableHeader().setUI(ui);

        // Create TableHandler
        init_handler(PAG.getJTable_Organizacao2());
        PAG.getJTable_Organizacao2().setName("equipa_tabela");

        // Handlers da tabela
        PAG.getJTable_Organizacao2().addKeyListener(new TableKeyListener(this));

        PAG.getJTable_Organizacao2().tab = this;

        // Column size
        handler.width = PAG.getJScrollPane_Organizacao2().getWidth() + 62;
        // Widths are fractions of handler.width: 0.70 for the label and 0.10 for each check
        // column.
        handler.set_col_text(0, 0.70, "L");
        handler.set_col_check(1, 0.10);
        handler.set_col_check(2, 0.10);

        // Popular a tabela condicionantes
        setColValue("condicionantes", 0, "Reserva Agrícola Nacional (RAN)");
        setColValue("condicionantes", 1, "Reserva Ecológica Nacional (REN)");
        setColValue("condicionantes", 2, "Rede Nacional de Áreas Protegidas (RNAP)");
        setColValue("condicionantes", 3, "Rede Natura (ZPE/ZEC)");

    }

    /**
     * On-Update
     */
    @Override
    void on_update(String tag, int row, String v, String extra) {

        // Em modo XML: nada
        if (CBData.reading_xml) {
            /*nothing*/
        } else {
            // Sim selecionado: limpar Não
            if (tag.equalsIgnoreCase("sim"))
                setColValue("na", row, "");
        }

        // Em modo XML: nada
        if (CBData.reading_xml) {
            /*nothing*/
        } else {
            // Não selecionado: limpar Sim
            if (tag.equalsIgnoreCase("na"))
                setColValue("sim", row, "");
        }


        // The repaint runs in every case, including while XML is being read, so the grid shows the
        // value just set.
        handler.j.repaint();
    }

    /**
     * Validar grupo de dados.
     */
    CHValid_Grp validar(CHValid_Grp err_list) {

        // Criar lista erro/validação (1ª validação deste grupo)
        if (err_list == null) err_list = new CHValid_Grp(this, "Condicionantes");

        // Validar formato da lista
        if (!isEmpty()) {
            // A row with both Sim and Não blank adds one message; for example, a blank second row
            // gives "Na Linha 2 ...".
            for (int i = 0; i < dados.size(); i++) {
                if (getColValue("sim", i).isEmpty() && getColValue("na", i).isEmpty()) {
                    err_list.add_msg(new CHValid_Msg("sim", "Na Linha " + (i + 1) + " Pelo menos uma opção tem que se encontrar seleccionada"));
                }
            }
            // A non-empty table returns here, so the empty-table message below is added only when
            // isEmpty reports true.
            return err_list;
        }

        // Lista vazia
        err_list.add_msg(new CHValid_Msg("equipa_tabela", "Tabela Condicionantes - %o"));
        return err_list;
    }

    /**
     * Formatar máscara para validação de campos das linhas do Modelo digitáveis.
     */
    private String getMask(int nRow) {

        return "---";
    }
}
