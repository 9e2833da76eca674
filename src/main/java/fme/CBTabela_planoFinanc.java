/*
 * Keeps the financing plan table on the aprovHidro page: rows of date, support amount,
 * self-financing amount and a computed investment total. The constructor first fixes an allowed
 * date window from today to today plus 24 months, then builds four columns and binds the page's
 * JTable. on_update rejects dates outside that window with an error dialog, recomputes each row's
 * investment as support plus self-financing, and pushes column totals into CBData.TotFinanc.
 * validar checks that rows which are not fully blank are complete and that their dates fall inside
 * the operation's start and end dates from CBData.Calend2.
 */
package fme;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JOptionPane;

/**
 * Plano financeiro.
 */
class CBTabela_planoFinanc extends CBTabela {

    @Override
    public String getPagina() {
        return "aprovHidro";
    }

    Frame_aprovHidro PAG = null;
    private DateFormat formato_data = new SimpleDateFormat("yyyy-MM-dd");
    private Date dti;
    private Date dtf;
    /**
     * Number of months added to today to give the latest accepted date, dtf.
     */
    private int limite_meses = 24;
    private Calendar cal = Calendar.getInstance();
    private String data_act;
    private String data_fm;

    private Date dti_max;
    private int anoMax;
    private String data_ini_max;

    // Class constructor
    CBTabela_planoFinanc() {
        try {
            anoMax = cal.get(Calendar.YEAR);
            System.out.println(anoMax);
            dti_max = CFType_Data.FMT.parse((anoMax + 2) + "-01-01");
            data_ini_max = CFType_Data.FMT.format(dti_max);

            // Formatting and reparsing with yyyy-MM-dd drops the time of day, so dti is today at
            // midnight.
            data_act = formato_data.format(cal.getTime());
            dti = formato_data.parse(data_act);

            // cal is a field and is shifted in place, so dtf ends up as the same calendar day 24
            // months later.
            cal.add(Calendar.MONTH, limite_meses);
            data_fm = formato_data.format(cal.getTime());

            dtf = formato_data.parse(data_fm);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The date window is computed before the page lookup, so dti and dtf are set even if the
        // constructor returns early.
        tag = "planoFinanc";

        PAG = (Frame_aprovHidro) fmeFrame.Paginas.getPage("aprovHidro");
        if (PAG == null) return;
        started = true;

        // Init ColModel
        if (true) {
            cols = new CHTabColModel[4];


            cols[0] = new CHTabColModel("data", "Data", true, true, true, CFLib.VLD_DATA);
            cols[1] = new CHTabColModel("apoio", "Apoio", true, true, true, CFLib.VLD_VALOR_0);

            cols[2] = new CHTabColModel("autoFinanc", "AutoFinanciamento", true, true, true, CFLib.VLD_VALOR_0);

            cols[3] = new CHTabColModel("inv", "Investimento", true, false, true, CFLib.VLD_VALOR_0);


            // Rows, handler and listeners are set up inside the column block, after all four
            // columns exist.
            init_dados(8);

            init_handler(PAG.getJTable_aprovHidro());
            PAG.getJTable_aprovHidro().addKeyListener(new TableKeyListener(this));
            PAG.getJTable_aprovHidro().tab = this;
            handler.width = PAG.getJScrollPane_aprovHidro().getWidth() - 21;
            // Width fractions of the scroll pane width minus 21; the three amount columns are
            // right-aligned.
            handler.set_col_text(0, 0.25, "C");
            handler.set_col_text(1, 0.250, "R");
            handler.set_col_text(2, 0.251, "R");
            handler.set_col_text(3, 0.251, "R");


        }
    }

    @Override
    boolean on_del_row() {
        if (!super.on_del_row()) return false;


        return true;
    }


    @Override
    void numerar(int nCol) {
        super.numerar(nCol);
        // Every renumbering also refreshes CTabelas.EstabInd.
        CTabelas.EstabInd.refresh();
    }

    @Override
    void on_update(String colname, int nRow, String v, String x) {
        if (colname.equals("data")) {
            // The check is skipped when the table is empty or the new value is blank, so clearing
            // a date never shows a dialog.
            if (!isEmpty() && !v.equalsIgnoreCase("")) {
                DateFormat data = new SimpleDateFormat("yyyy-MM-dd");
                Date dt = new Date();
                try {
                    // If the text does not parse, the trace is printed and dt keeps the current
                    // moment, which lies inside dti to dtf, so no dialog follows.
                    dt = data.parse(getColValue(colname, nRow));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // An out-of-range date is cleared, not corrected, and the message shows the limit
                // as yyyy-MM-dd.
                if (dt.before(dti)) {
                    JOptionPane.showMessageDialog(null, "A Data inserida não pode ser anterior a " + data_act, "Erro", JOptionPane.ERROR_MESSAGE);
                    setColValue(colname, nRow, "");
                }

                if (dt.after(dtf))
                    if (dt.after(dtf)) {
                        JOptionPane.showMessageDialog(null, "A Data inserida não pode ser posterior a " + data_fm, "Erro", JOptionPane.ERROR_MESSAGE);
                        setColValue(colname, nRow, "");
                    }
            }


            // --    o - Coluna : Investimento
        }

        // Blank cells count as 0; for example, apoio 300 with autoFinanc blank gives inv "300.0".
        if (colname.equals("apoio") || colname.equals("autoFinanc")) {
            double inv = 0;

            if (!getColValue("apoio", nRow).equals(""))
                inv += Double.parseDouble(getColValue("apoio", nRow));

            if (!getColValue("autoFinanc", nRow).equals(""))
                inv += Double.parseDouble(getColValue("autoFinanc", nRow));

            setColValue("inv", nRow, String.valueOf(inv));
        }

        //Data table -> Task table
        if (colname.equals("apoio")) {
            // Totals are summed over all rows again on each edit, rather than adjusted by the
            // edited cell.
            CBData.TotFinanc.getByName("apoio").setStringValue(_lib.to_string(getValorColuna("apoio")));
        }

        if (colname.equals("autoFinanc")) {
            CBData.TotFinanc.getByName("autoFinanc").setStringValue(_lib.to_string(getValorColuna("autoFinanc")));
        }

        // The inv total runs after the row inv above has been set, so it includes the new row
        // value.
        if (colname.equals("autoFinanc") || colname.equals("apoio"))
            CBData.TotFinanc.getByName("inv").setStringValue(_lib.to_string(getValorColuna("inv")));
    }


    /**
     * Adds up the column over every row through _lib.to_double.
     */
    double getValorColuna(String colname) {
        double valorTotal = 0;
        for (int i = 0; i < dados.size(); i++)
            valorTotal = valorTotal + _lib.to_double(getColValue(colname, i));

        return valorTotal;
    }

    @Override
    String on_xml(String colname, int row, String v) {
        // Only a column named freguesia is translated through CTabelas.Freguesias; any other
        // column gives the empty string.
        if (colname.equals("freguesia")) return on_xml_d(colname, CTabelas.Freguesias, v);

        return "";
    }

    /**
     * Validar grupo de dados.
     */
    CHValid_Grp validar(CHValid_Grp err_list) {

        // Criar lista erro/validação (1ª validação deste grupo)
        if (err_list == null) err_list = new CHValid_Grp(this, "Plano Financeiro");

        // Validar se existe pelo menos um
        if (isEmpty()) {
            err_list.add_msg(new CHValid_Msg("local", "Lista vazia"));
        }

        if (true) {

            // Ler tabela
            for (int i = 0; i < dados.size(); i++) {

                // One flag per input column, in the same order as cols 0 to 2, which the
                // completeness loop below relies on.
                boolean[] empty = new boolean[3];
                empty[0] = getColValue("data", i).equals("");
                empty[1] = getColValue("apoio", i).equals("");
                empty[2] = getColValue("autoFinanc", i).equals("");

                // Fully blank rows are skipped, so only rows with at least one of the three inputs
                // filled are checked.
                if (!isRowEmpty(empty)) {
                    Date data = null;
                    if (!getColValue("data", i).isEmpty()) {
                        if (!getColValue("data", i).equalsIgnoreCase("")) {
                            data = CFType_Data.parse_date(getColValue("data", i));
                        }
                    }

                    if (data != null) {
                        // Each bound is tested only when its Calend2 field is set; a date equal to
                        // the start or end date passes.
                        if (!CBData.Calend2.getByName("data_ini_fisi").isEmpty() && CFType_Data.parse_date(CBData.Calend2.getByName("data_ini_fisi").v).after(data))
                            err_list.add_msg(new CHValid_Msg("calendario_in", "Linha " + (i + 1) + " - Data não pode ser anterior à Data de Início da Operação"));

                        if (!CBData.Calend2.getByName("data_fim_fisi").isEmpty() && CFType_Data.parse_date(CBData.Calend2.getByName("data_fim_fisi").v).before(data))
                            err_list.add_msg(new CHValid_Msg("calendario_fim", "Linha " + (i + 1) + " - Data não pode ser posterior à Data de Termo da Operação"));
                    }

                    // Each blank input column is reported by its tag, for example "Linha 2
                    // incompleta: apoio - %o".
                    for (int ii = 0; ii < empty.length; ii++) {
                        if (getColValue(cols[ii].col_tag, i).equals(""))
                            err_list.add_msg(new CHValid_Msg("incomplet", "Linha " + (i + 1) + " incompleta: " + cols[ii].col_tag + " - %o"));
                    }
                }

            }
        }

        return err_list;
    }



    /**
     * True only when every flag is true; an empty array also gives true.
     */
    private boolean isRowEmpty(boolean[] empty) {
        for (int ii = 0; ii < empty.length; ii++) {
            if (!empty[ii])
                return false;
        }
        return true;
    }

}
