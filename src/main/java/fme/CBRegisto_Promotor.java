/*
 * Binds the promoter identification page's widgets to named fields of one record, keeps dependent
 * widgets in step as values change, and checks the record when asked. The constructor finds the
 * page and registers every field in Campos. The other methods reach those fields only through
 * getByName, so the names they use must match the ones registered here. on_update reacts to three
 * fields: car_jur decides whether the free-text legal description is editable, distrito filters
 * the concelho list, and nome is appended to the title label of every loaded page.
 */
package fme;

class CBRegisto_Promotor extends CBRegisto {

    @Override
    public String getPagina() {
        return "IdPromotor";
    }

    /**
     * The page whose widgets back every field; it stays null when no page named IdPromotor is
     * registered.
     */
    Frame_IdPromotor PAG = null;
    CBRegisto_Promotor() {
        tag = "Promotor";
        PAG = (Frame_IdPromotor) fmeFrame.Paginas.getPage("IdPromotor");
        // Without the page the constructor stops before setting started or adding any field, so
        // Campos stays empty.
        if (PAG == null)
            return;
        started = true;
        // opt1 gives each person-type checkbox its own field whose only value is 1, while opt2
        // lists the values of check_prom in the same order as its two checkboxes are added below.
        String opt1[] = {"1"};
        String opt2[] = {"1", "0"};

        CHCampo_Opt pessoa_sc0 = new CHCampo_Opt("pessoa_sc0", opt1, this);
        pessoa_sc0.addComponent(PAG.getJCheckBox_Colectiva());
        // Each of these three fields gets a new checkbox that is not on the page as its dummy;
        // check_prom instead uses the page's jCheckBox_PromClear.
        pessoa_sc0.dummy = new javax.swing.JCheckBox();
        Campos.add(pessoa_sc0);

        CHCampo_Opt pessoa_sc1 = new CHCampo_Opt("pessoa_sc1", opt1, this);
        pessoa_sc1.addComponent(PAG.getJCheckBox_Singular());
        pessoa_sc1.dummy = new javax.swing.JCheckBox();
        Campos.add(pessoa_sc1);

        CHCampo_Opt pessoa_sc2 = new CHCampo_Opt("pessoa_sc2", opt1, this);
        pessoa_sc2.addComponent(PAG.getJCheckBox_outros());
        pessoa_sc2.dummy = new javax.swing.JCheckBox();
        Campos.add(pessoa_sc2);

        // validar reads check_prom 1 as a promoter acting alone, which limits the person type to
        // one option and forbids resp_nome, and reads 0 as a partnership, which requires
        // resp_nome.
        CHCampo_Opt prom = new CHCampo_Opt("check_prom", opt2, this);
        prom.addComponent(PAG.getJCheckBox_promis1());
        prom.addComponent(PAG.getJCheckBox_parc1());
        prom.dummy = PAG.jCheckBox_PromClear;
        Campos.add(prom);



        Campos.add(new CHCampo_Text("nif", PAG.getJTextField_NIF(), CFLib.VLD_NIF, this));
        Campos.add(new CHCampo_Text("codfinancas", PAG.getJTextField_codfinancas(), CFLib.VLD_INT, this));
        Campos.add(new CHCampo_Text("nifap", PAG.getJTextField_NIFAP(), CFLib.VLD_INT, this));
        Campos.add(new CHCampo_Text("nome", PAG.getJTextField_Nome(), null, this));


        // The second argument of each combo field matches a table name; ConcelhosF1 and CaracJurF1
        // are the tables that on_update and _filter_populate_carac_jur later refill.
        Campos.add(new CHCampo_Combo("cae1", "Cae2", PAG.getJComboBox_Cae(), this));
        Campos.add(new CHCampo_Text("morada", PAG.getJTextField_Morada(), null));
        Campos.add(new CHCampo_Text("localidade", PAG.getJTextField_Localidade(), null));
        Campos.add(new CHCampo_Text("cod_postal", PAG.getJTextField_CodPostal(), CFLib.VLD_COD_POSTAL));
        Campos.add(new CHCampo_Text("loc_postal", PAG.getJTextField_LocPostal(), null));
        Campos.add(new CHCampo_Combo("concelho", "ConcelhosF1", PAG.getJComboBox_Concelho(), this));
        Campos.add(new CHCampo_Combo("distrito", "Distritos", PAG.getJComboBox_Distrito(), this));

        Campos.add(new CHCampo_Combo("car_jur", "CaracJurF1", PAG.getJComboBox_CaracJur(), this));
        Campos.add(new CHCampo_Text("carac_jur_txt", PAG.getJTextField_carac_txt(), null));

        Campos.add(new CHCampo_Text("telefone", PAG.getJTextField_Telefone(), CFLib.VLD_TELEFONE));
        Campos.add(new CHCampo_Text("telefax", PAG.getJTextField_Telefax(), CFLib.VLD_TELEFONE));
        Campos.add(new CHCampo_Text("email", PAG.getJTextField_EMail(), CFLib.VLD_EMAIL));
        Campos.add(new CHCampo_Text("url", PAG.getJTextField_URL(), null));

        Campos.add(new CHCampo_Text("resp_nome", PAG.getJTextField_RespNome(), null));

        Campos.add(new CHCampo_Text("nome_resp_d", PAG.getJTextField_nome_resp(), null));
        Campos.add(new CHCampo_Text("nome_funcao_resp_d", PAG.getJTextField_funcao_resp(), null));
        Campos.add(new CHCampo_Text("nome_tlm_resp_d", PAG.getJTextField_tlm_resp(), CFLib.VLD_TELEFONE));
        Campos.add(new CHCampo_Text("nome_email_resp_d", PAG.getJTextField_email_resp(), CFLib.VLD_EMAIL));

        // Runs after car_jur is in Campos, since it reads that field's current value through
        // getByName.
        _filter_populate_carac_jur(PAG.getJComboBox_CaracJur());

    }

    /**
     * Refills the given combo from CaracJurF1 and passes car_jur's current value v along with it.
     */
    void _filter_populate_carac_jur(SteppedComboBox cboFiltered) {
        CTabelas.CaracJurF1._populateComboBox(cboFiltered, this.getByName("car_jur").v);
    }

    /**
     * Applies a change of legal type: v is looked up in CaracJur, and only codes 105 and 111
     * unlock the description field. Any other code locks the field and empties carac_jur_txt, so
     * no stale text is left behind. validar requires that text only while the field is editable,
     * so it stops asking for it.
     */
    void on_update1(String tag, String v) {
        if (tag.equals("carac_jur")) {
            String car = CTabelas.CaracJur.lookup(1, v, 0);
            if (car.equals("105") || car.equals("111")) {
                PAG.getJTextField_carac_txt().setEditable(true);
            } else {
                PAG.getJTextField_carac_txt().setEditable(false);
                this.getByName("carac_jur_txt").setStringValue("");
            }
        }
    }

    @Override
    void on_update(String tag) {
        // car_jur's value is passed through CaracJur.lookup before on_update1 sees it under the
        // tag carac_jur.
        if (tag.equals("car_jur")) on_update1("carac_jur", CTabelas.CaracJur.lookup(0, getByName(tag).v, 1));
        if (tag.equals("distrito")) {
            String distrito = this.getByName("distrito").getStringValue();
            String concelho = this.getByName("concelho").getStringValue();
            // An empty district clears the concelho filter and lists every concelho again.
            if (distrito.length() == 0) {
                CTabelas.ConcelhosF1.clear_filter();
                CTabelas.ConcelhosF1._populateComboBox(PAG.getJComboBox_Concelho());
            } else if (concelho.length() == 0 || !distrito.equals(concelho.substring(0, 2))) {
                CTabelas.ConcelhosF1.set_filter(3, distrito);
                CTabelas.ConcelhosF1._populateComboBox(PAG.getJComboBox_Concelho());
            }
        }
        if (tag.equals("nome")) {
            // Title labels are left alone until CBData.Grupo has started.
            if (!CBData.Grupo.started) {
                return;
            }
            String nome = this.getByName("nome").v;
            // A name X becomes the suffix "   [ X ]", while an empty name adds nothing.
            if (nome.length() > 0) {
                nome = "   [ " + nome + " ]";
            }
            // Each loaded frame that has a jLabel_PAG gets its own get_text() plus the same
            // suffix, so every label is rebuilt from its base text rather than from its current
            // text.
            for (int i = 0; i < fmeFrame.Load.size(); i++) {
                DefaultFrame df = fmeFrame.Load.elementAt(i).frame;
                if (df.jLabel_PAG != null) {
                    df.jLabel_PAG.setText(df.get_text() + nome);
                }
            }
        }
    }

    @Override
    String on_xml(String tag) {
        // Exports concelho, distrito and beneficiario through on_xml_d with the full tables, not
        // the filtered ConcelhosF1; any other tag yields an empty string.
        if (tag.equals("concelho")) {
            return on_xml_d(tag, CTabelas.Concelhos);
        }
        if (tag.equals("distrito")) {
            return on_xml_d(tag, CTabelas.Distritos);
        }
        if (tag.equals("beneficiario")) {
            return on_xml_d(tag, CTabelas.Beneficiario);
        }
        return "";
    }

    /**
     * Creates the group when none is passed, so it can run alone or append to a caller's list.
     */
    CHValid_Grp validar(CHValid_Grp err_list) {
        if (err_list == null) {
            err_list = new CHValid_Grp(this, "Identificação do Promotor");
        }
        this.extract();
        // Unless check_prom's value is 1 or 0, neither of the two rules below applies.
        if (this.getByName("check_prom").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("check_prom", "Promotor isolado ou Parceria - %o"));
        }
        if (this.getByName("check_prom").v.equalsIgnoreCase("1")) {
            // Each ticked person box contributes 1, so ticking two gives a total of 2, and the
            // message is attached to pessoa_sc0.
            if (_lib.to_double(this.getByName("pessoa_sc0").v) + _lib.to_double(this.getByName("pessoa_sc1").v) + _lib.to_double(this.getByName("pessoa_sc2").v) > 1) {
                err_list.add_msg(new CHValid_Msg("pessoa_sc0", "Só é permitido o preenchimento de uma das 3 opções, quando se trata de um Promotor isolado"));
            }
            if (!this.getByName("resp_nome").isEmpty()) {
                err_list.add_msg(new CHValid_Msg("resp_nome", "Designação do Lider da parceria - Não pode estar preenchido, devido a estar seleccionado Promotor Isolado "));
            }
        }
        if (this.getByName("check_prom").v.equalsIgnoreCase("0")) {
            if (this.getByName("resp_nome").isEmpty()) {
                err_list.add_msg(new CHValid_Msg("resp_nome", "Designação do Lider da parceria - %o"));
            }
        }
        // Whatever check_prom holds, at least one person type must be chosen.
        if (this.getByName("pessoa_sc0").isEmpty() && this.getByName("pessoa_sc1").isEmpty() && this.getByName("pessoa_sc2").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("pessoa_sc0", "Seleccione uma opção - %o"));
        }
        if (this.getByName("nif").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("nif", "Nº de Identificação Fiscal - %o"));
        }
        if (this.getByName("nifap").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("nifap", "NIFAP - %o"));
        }
        if (this.getByName("codfinancas").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("codfinancas", "Código da Repartição de Finanças - %o"));
        }
        if (this.getByName("cae1").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("cae1", "CAE do Promotor - %o"));
        }

        if (this.getByName("nome").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("nome", "Nome ou Designação Social - %o"));
        }

        if (this.getByName("morada").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("morada", "Morada (Sede Social) - %o"));
        }

        if (this.getByName("localidade").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("localidade", "Localidade - %o"));
        }

        if (this.getByName("cod_postal").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("cod_postal", "Código Postal - %o"));
        }

        if (this.getByName("loc_postal").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("loc_postal", "Código Postal (localidade) - %o"));
        }

        if (this.getByName("distrito").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("distrito", "Distrito - %o"));
        }

        if (this.getByName("concelho").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("concelho", "Concelho - %o"));
        }

        if (this.getByName("telefone").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("telefone", "Telefone - %o"));
        }
        if (this.getByName("email").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("email", "E-mail - %o"));
        }

        if (this.getByName("car_jur").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("car_jur", "Caracterização Jurídica - %o"));
        }
        // The description is required only while the field is editable, which on_update1 allows
        // just for codes 105 and 111.
        if (PAG.getJTextField_carac_txt().isEditable() && this.getByName("carac_jur_txt").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("carac_jur_txt", "Designar Caracterização Jurídica - %o"));
        }

        if (this.getByName("nome_resp_d").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("nome_resp_d", "Nome Responsável pela Operação - %o"));
        }
        if (this.getByName("nome_funcao_resp_d").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("nome_funcao_resp_d", "Função do Responsável pela Operação - %o"));
        }
        if (this.getByName("nome_tlm_resp_d").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("nome_tlm_resp_d", "Nº de telemóvel do Responsável pela Operação - %o"));
        }
        if (this.getByName("nome_email_resp_d").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("nome_email_resp_d", "Endereço de e-mail do Responsável pela Operação - %o"));
        }
        return err_list;
    }
}
