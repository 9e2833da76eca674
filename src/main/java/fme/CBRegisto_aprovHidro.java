/*
 * Computes economic indicators on the financing programme page and records the answer to the
 * question about a negative net benefit. A change to ano_cand or taxa leads to onUpdateTaxa on
 * CBData.aH. onUpdateTaxa discounts yearly benefits from CMPC rows into benLiq, then
 * calcInvestimentos discounts yearly investments from planoFinanc and inv_priv into invAct, and
 * updateIndRent divides the two. After any update, on_update calls PAG.setVisible when benLiq is
 * negative and setUnvisible otherwise.
 */
package fme;

class CBRegisto_aprovHidro extends CBRegisto {

    @Override
    public String getPagina() {
        return "progFinanc";
    }
    Frame_progFinanc PAG = null;

    CBRegisto_aprovHidro() {
        tag = "aprovHidroagricola";
        PAG = (Frame_progFinanc) fmeFrame.Paginas.getPage("progFinanc");
        if (PAG == null) {
            return;
        }
        started = true;
        Campos.add(new CHCampo_Text("benLiq", PAG.getJTextField_benLiq(), CFLib.VLD_VALOR_S0, this));
        Campos.add(new CHCampo_Text("invAct", PAG.getJTextField_invAct(), CFLib.VLD_VALOR_S0, this));
        Campos.add(new CHCampo_Text("indRent", PAG.getJTextField_indRent(), CFLib.VLD_VALOR_S0, this));
        Campos.add(new CHCampo_Text("indCons", PAG.getJTextField_indCons(), CFLib.VLD_VALOR_0, this));
        Campos.add(new CHCampo_Text("taxa", PAG.getJTextField_taxa(), CFLib.VLD_PERC, this));




        // Escolha holds 1 for liqSim and 0 for liqNao, in the order the checkboxes are added;
        // validar reports an empty answer and also reports a ticked liqNao.
        String opt2[] = {"1", "0"};

        CHCampo_Opt escolha = new CHCampo_Opt("Escolha", opt2, this);
        escolha.addComponent(PAG.getJCheckBox_liqSim());
        escolha.addComponent(PAG.getJCheckBox_liqNao());
        escolha.dummy = PAG.clearEscolha;
        Campos.add(escolha);
    }

    void updateBenLiq(double[] vals) {

        double taxa = 0.0;
        // taxa is entered as a percentage, and an empty value counts as zero: 4 becomes a rate of
        // 0.04.
        if (!this.getByName("taxa").v.equals("")) {
            taxa = Double.parseDouble(this.getByName("taxa").v) / 100.0;
        }
        double benLiq = calcNPV(taxa, vals);
        this.getByName("benLiq").setStringValue(String.valueOf(benLiq));
    }

    void updateInvAct(double[] vals) {
        double taxa = 0.0;
        if (!this.getByName("taxa").v.equals("")) {
            taxa = Double.parseDouble(this.getByName("taxa").v) / 100.0;
        }

        double invAct = calcNPV(taxa, vals);
        this.getByName("invAct").setStringValue(String.valueOf(invAct));
    }

    void updateIndRent() {

        double benLiq = 0.0;
        double invAct = 0.0;
        if (!this.getByName("benLiq").v.equals("")) {
            benLiq = Double.parseDouble(this.getByName("benLiq").v);
        }
        if (!this.getByName("invAct").v.equals("")) {
            invAct = Double.parseDouble(this.getByName("invAct").v);
        }

        double indRent = 0.0;
        // Zero or negative investment leaves the index at 0 instead of dividing; otherwise benLiq
        // 5000 over invAct 4000 gives 1.25.
        if (invAct > 0) {
            indRent = benLiq / invAct;
        }
        this.getByName("indRent").setStringValue(String.valueOf(indRent));
    }

    void updateIndCons(double val) {

        double indCons;
        // val 3300 gives (6600 - 3300) / 6600 * 100 = 50, and any val above 6600 gives a negative
        // index.
        indCons = ((6600.0 - val) / 6600.0) * 100.0;
        this.getByName("indCons").setStringValue(String.valueOf(indCons));

    }

    void init() {
    }

    /**
     * Candidature year: the first year of the benefit and investment series.
     */
    int ano_cand = 0;

    void onUpdateAnoCand(int ano) {
        // The year is stored before onUpdateTaxa, because calcInvestimentos places plan rows by
        // their offset from ano_cand.
        ano_cand = ano;
        onUpdateTaxa();
        // benLiq has changed: on_update shows or hides the question for it.
        on_update("benLiq");
    }

    /**
     * The benefit of each year is, over the CMPC rows, quant_p * val_p - quant_n * val_n: years 1
     * to varInd, then the cruzeiro year. The investments follow.
     */
    void onUpdateTaxa() {
        int[] q = CBData.CMPC.getVarIndex(CBData.varInd, "quant_");
        int[] v = CBData.CMPC.getVarIndex(CBData.varInd, "val_");
        // ben has one entry fewer than q because index 0 is the reference. With q of length 3, a
        // row with quantities 10 and 4 and both values 2 adds 10 * 2 - 4 * 2 = 12 to ben[0].
        double[] ben = new double[q.length - 1];
        for (int i = 0; i < CBData.CMPC.dados.size(); i++) {
            String[] row = CBData.CMPC.dados.elementAt(i);
            for (int n = 1; n < q.length; n++) {
                ben[n - 1] += _lib.to_double(row[q[0]]) * _lib.to_double(row[v[0]]) - _lib.to_double(row[q[n]]) * _lib.to_double(row[v[n]]);
            }
        }
        updateBenLiq(ben);
        calcInvestimentos();
    }

    /**
     * The investment of each year from ano_cand on is the inv of the plan rows dated that year,
     * plus the private investment in the first year.
     */
    void calcInvestimentos() {
        double[] inv = new double[CBData.varInd + 1];
        for (int i = 0; i < CBData.planoFinanc.dados.size(); i++) {
            String data = CBData.planoFinanc.getColValue("data", i);
            // The first four characters of data give the year, so a row dated ano_cand + 2 adds to
            // inv[2]. A shorter date (n = -1), an earlier year, or a year more than varInd years
            // later is skipped.
            int n = data.length() < 4 ? -1 : (int) _lib.to_double(data.substring(0, 4)) - ano_cand;
            if (n >= 0 && n < inv.length) {
                inv[n] += _lib.to_double(CBData.planoFinanc.getColValue("inv", i));
            }
        }
        // The private investment counts in the first year, whatever the plan rows hold.
        inv[0] += _lib.to_double(CBData.ActAgricola.getByName("inv_priv").v);
        updateInvAct(inv);
        // updateIndRent reads the stored benLiq and invAct strings, so it must follow
        // updateInvAct; benLiq was set by updateBenLiq earlier in onUpdateTaxa.
        updateIndRent();
    }

    // Net present value; the first value is discounted by one period.
    double calcNPV(double rate, double[] vals) {
        // With rate 0.1 and vals 110 and 121, the total is 110 / 1.1 + 121 / 1.21 = 200.
        double total = 0.0;
        for (int i = 0; i < vals.length; i++) {
            total += vals[i] / (Math.pow(1 + rate, i + 1));
        }
        return total;
    }

    @Override
    void on_update(String tag) {

        if (tag.equals("ano_cand")) {
            CBData.on_update_proj_agr();

            int ano = 0;
            if (!this.getByName(tag).v.equals("")) {
                ano = Integer.parseInt(this.getByName(tag).v);
            }
            CBData.aH.onUpdateAnoCand(ano);

        }
        if (tag.equals("taxa")) {
            CBData.aH.onUpdateTaxa();
        }
        // The int cast truncates toward zero, so a benLiq of -0.5 counts as 0 and leads to
        // setUnvisible; only -1 or lower calls setVisible. The check runs for every tag, not only
        // ano_cand and taxa.
        if ((int) _lib.to_double(this.getByName("benLiq").v) < 0) {
            PAG.setVisible();
        }
        else {
            PAG.setUnvisible();
        }

    }

    CHValid_Grp validar(CHValid_Grp err_list) {
        if (err_list == null) {
            err_list = new CHValid_Grp(this, "Beneficio liquido negativo");
        }

        if (this.getByName("Escolha").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("Escolha", "Benefício Líquido Negativo? - %o"));

        }


        if (PAG.getJCheckBox_liqNao().isSelected()) {
            err_list.add_msg(new CHValid_Msg("Escolha", " Valor Benefício Líquido Negativo- %o"));
        }
        return err_list;
    }
}
