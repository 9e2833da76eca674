/*
 * Backs the investment classification table ("QInv" page) with its column models, rules for
 * editing the date cells, the derived total column and validation. The constructor works out three
 * date limits once: today, today plus `limite_meses`, and January 1 two years after the current
 * year. It then builds the columns through `on_updateColunas`. Every cell edit goes through
 * `on_update`, which rejects dates outside those limits and recomputes the row's "iva" value. It
 * also sums "iva" over all rows and pushes that total to `CBData.QInvReg` and `CBData.fOper`.
 * `validar` checks completeness through `getMask` and the order of the dates against the operation
 * calendar.
 */
package fme;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

class CBTabela_QInv extends CBTabela {
	@Override public String getPagina() { return "QInv"; }

	/**
	 * Used to turn the current time into a day-only string and back, so `dti` and `dtf` carry no
	 * time of day.
	 */
	private DateFormat formato_data = new SimpleDateFormat("yyyy-MM-dd");
	private Date dti, dtf;
	/**
	 * Months added to today to get `dtf`, the latest accepted completion date.
	 */
	private int limite_meses = 24;
	/**
	 * Shared calendar; the constructor moves it forward by `limite_meses`, so after construction
	 * it no longer holds the current time.
	 */
	private Calendar cal = Calendar.getInstance();
	private String data_act, data_fm;
	private Date dti_max; private int anoMax; private String data_ini_max;

	JComboBox cboEstabs = null;
	Frame_QInv PAG = null;
	/**
	 * Static, so every instance reads the same flag. `getMask` and the "iva" calculation in
	 * `on_update` use it; it holds the inverse of the argument last passed to `on_updateColunas`.
	 */
	static boolean _iva = false;

	CBTabela_QInv() 
	{
		try
		{
			 anoMax = cal.get(Calendar.YEAR);
			 System.out.println(anoMax);
			 // If the current year is Y, `dti_max` is January 1 of Y+2. `on_update` rejects any
			 // start date on or after it.
			 dti_max =CFType_Data.FMT.parse((anoMax+2)+"-01-01");
			 data_ini_max = CFType_Data.FMT.format(dti_max);
			
			// Formatting and then parsing today drops the time of day. So `dti` is midnight, and a
			// date equal to today is not "before" it.
			data_act = formato_data.format(cal.getTime());
			dti = formato_data.parse(data_act);
			// `dtf` is today plus 24 months. With today the 10th of a month, the completion limit
			// is the 10th of the same month two years later.
			cal.add(Calendar.MONTH, limite_meses);
			data_fm = formato_data.format(cal.getTime());			
			dtf = formato_data.parse(data_fm);		
		}
		catch(ParseException e)
		{
				e.printStackTrace();
		}

		tag = "Inv";
		PAG = (Frame_QInv)fmeFrame.Paginas.getPage("QInv");
		// Without a registered "QInv" page the constructor stops here, leaving no columns, handler
		// or rows.
		if (PAG==null) return;	

		PAG.getJTable_QInv().setName("QInv_Tabela");

		// `started` is set before the columns are built, and passing true leaves `_iva` false.
		this.started = true;on_updateColunas(true);	
		this.init_dados(12);
		
	}
	
	void on_updateColunas(boolean iva) 
	{
		// Inverted on purpose by the code: a true argument gives `_iva` false, which makes
		// `getMask` mark the last two positions "--" and makes `on_update` copy "montante"
		// straight into "iva".
		_iva = !iva;

		this.cols = new CHTabColModel[10];
		this.cols[0]=new CHTabColModel("descricao", "Classificação/Descrição", true, true, false, null);
		this.cols[1]=new CHTabColModel("descricao_d", "Classificação/<br>Descrição", true, true, true, null);
		this.cols[2]=new CHTabColModel("unicap", "Unidade", true, true, false, null);
		this.cols[3]=new CHTabColModel("unicap_d", "Unidade", true, true, true, null);
		this.cols[4]=new CHTabColModel("unidades", "Quantidade", true, true, true, CFLib.VLD_VALOR_0);
		this.cols[5]=new CHTabColModel("calendario_in", "Data<br>de<br>Início", true, true, true, CFLib.VLD_DATA);
		this.cols[6]=new CHTabColModel("calendario_fim", "Data<br>de<br>Conclusão", true, true, true, CFLib.VLD_DATA);
		this.cols[7]=new CHTabColModel("montante", "<html>Investimento", true, true, true, CFLib.VLD_VALOR_0);
		// Slot 9 is filled before slot 8. Both are set before the handler reads the columns.
		this.cols[9]=new CHTabColModel("iva", "<html>Investimento<br> Total</html>", true, false, true, CFLib.VLD_VALOR_0);
		// The two variants differ only in the header text and the fifth constructor flag.
		if(iva)
			this.cols[8]=new CHTabColModel("taxaiva", "<html>Taxa<br>de IVA (%)</html>", true, true, false, CFLib.VLD_VALOR_0);
		else
			this.cols[8]=new CHTabColModel("taxaiva", "<html>Taxa<br>de IVA</html>", true, true, true, CFLib.VLD_VALOR_0);
			
		this.ui = new GroupableTableHeaderUI();
		this.ui.setH(5, PAG.getJTable_QInv());

		this.init_handler(PAG.getJTable_QInv());
		PAG.getJTable_QInv().addKeyListener(new TableKeyListener(this));
		PAG.getJTable_QInv().tab = this;
		
		this.handler.width=PAG.getJScrollPane_QInv().getWidth();
		// Widths are fractions of `handler.width`, taken from the scroll pane. Columns 0, 4, 5, 7
		// and 9 get text cells and 1 and 3 get combos; 2, 6 and 8 are not configured here.
		this.handler.set_col_text(0, 0.05, "C");	
		// The combo for "descricao_d" lists `CTabelas.desc`. `on_update` maps the picked entry
		// back into "descricao" with the same table.
		this.handler.set_col_comboS(1, 0.15, null, CTabelas.desc, 1, 700);	
		this.handler.set_col_comboS(3, 0.105, null, CTabelas.UniExp, 1, 185);
		this.handler.set_col_text(4, 0.100, "R");	
		this.handler.set_col_text(5, 0.100, "C");	
		this.handler.set_col_text(7, 0.117, "C");
		this.handler.set_col_text(9, 0.117, "C");
		
		// Recomputes "iva" for every existing row, so a change of `_iva` shows up at once in the
		// totals.
		for (int i=0;i<this.dados.size();i++){	this.on_update("montante", i, null, null);	}
	}
	
	@Override boolean on_del_row() {
		if (!super.on_del_row()) return false;
		return true;
	}
	
	@Override boolean on_up_row() {
		if (!super.on_up_row()) return false;
		return true;
	}
	
	@Override boolean on_copy_row() {
		if (!super.on_copy_row()) return false;
		return true;
	}	
	
	/**
	 * Fills the combo with the rows of `CBData.LocalInd` whose "n_ordem" is non-empty, keeping
	 * only the first row for each value. The current row's "n_ordem" is passed along to the combo.
	 * For "n_ordem" values "1", "", "1", "2", only the first and fourth rows are kept.
	 */
	void _populate_n_local2(SteppedComboBox cboFiltered, int row) {
		String n_local = this.getColValue("n_ordem",row);
		CTabela N_local = new CTabela();
		Vector<String> locs = new Vector<String>();
		N_local.dCol=0; N_local.cCol=0;
		if(!CBData.LocalInd.dados.isEmpty()){
			for (int i=0;i<CBData.LocalInd.dados.size();i++){
				if(!(CBData.LocalInd.getColValue("n_ordem",i).equalsIgnoreCase(""))){
					if (!locs.contains(CBData.LocalInd.getColValue("n_ordem",i))){
						N_local.data_table.add(CBData.LocalInd.dados.elementAt(i));
						locs.add(CBData.LocalInd.getColValue("n_ordem",i));
					}
				}
			}
		}
		else{
			// With no source rows the temporary table gets an empty vector, so the combo is
			// populated from nothing.
			N_local.data_table = new Vector<String[]>();
		}
		N_local._populateComboBox(cboFiltered, n_local);
	}
	
	@Override void on_update(String colname, int nRow, String v, String x) {
		if (colname.equals("descricao_d")) {
			String s = CTabelas.desc.lookup(1, v, 0);
			setColValue("descricao",nRow,s);
		}
		// Date checks are skipped while `CBData.reading_xml` is set and when the new value is
		// empty. The value checked is the one already stored in the cell, not `v`.
		if (!CBData.reading_xml && (colname.equals("calendario_in") || colname.equals("calendario_fim")) && ! v.equalsIgnoreCase("")) {
			DateFormat data = new SimpleDateFormat("yyyy-MM-dd");
			Date dt = new Date();
			// If parsing fails, `dt` keeps the current time from its initialisation.
			try {
				dt = data.parse(this.getColValue(colname, nRow));
			} catch (ParseException e) {
				e.printStackTrace();
			}
			// Any date before today is cleared. Both the start and completion columns use this
			// lower bound.
			if (dt.before(dti)){
				JOptionPane.showMessageDialog(null, "A Data inserida não pode ser anterior a "+data_act, "Erro",JOptionPane.ERROR_MESSAGE);
				this.setColValue(colname, nRow, "");
				}			
			// Only the start date has the upper bound `dti_max`; a date equal to it is also
			// rejected.
			if (dt.before(dti_max)==false && colname.equalsIgnoreCase("calendario_in"))
			{
				JOptionPane.showMessageDialog(null, "A Data inserida não pode ser posterior a "+data_ini_max, "Erro",JOptionPane.ERROR_MESSAGE);
				this.setColValue(colname, nRow, "");
			}
			
			// Only the completion date is limited by `dtf`; a date equal to `dtf` is accepted.
			if (dt.after(dtf) && colname.equalsIgnoreCase("calendario_fim")){
				JOptionPane.showMessageDialog(null, "A Data inserida não pode ser posterior a "+data_fm, "Erro",JOptionPane.ERROR_MESSAGE);
				this.setColValue(colname, nRow, "");
			}
				
		}		
		if (colname.equals("unicap_d")) {
			String unicap = CTabelas.UniExp.lookup(1, v, 0);
			setColValue("unicap",nRow,unicap);
		}		
		if (colname.equals("classe_d")) {
			String classe = CTabelas.DespInd.lookup(1, v, 0);
			setColValue("classe",nRow,classe);
		}
		
		if(colname.equals("montante") || colname.equals("taxaiva"))
		{
			String valComIva="";

			// With `_iva` set, "iva" becomes "montante" grossed up by the VAT rate. For example,
			// "montante" 1000 and "taxaiva" 23 give 1230 under any regime other than "2". Under
			// regime "2" with "pro_rata" 40 the same values give 1000·(1+0.23·0.6) = 1138, before
			// `_lib.round`.
			if(_iva)
			{
				String taxa_iva = getColValue("taxaiva",nRow);
				// An empty rate leaves "iva" empty, and that row then adds nothing to the total.
				if(taxa_iva.length()==0)
					valComIva = "";
				else
				{
					double valor = 0;
					double taxa = 0;
					
					if (!(this.getColValue("montante", nRow).equals("")))
						valor = Double .parseDouble(this.getColValue("montante", nRow));
					
					if (!(this.getColValue("taxaiva", nRow).equals("")))
						if((this.getColValue("taxaiva", nRow).equals("0")))
							taxa = 0;
						else
							taxa = Double .parseDouble(taxa_iva)/100;


			        // Under VAT regime "2" only the non-deductible share (1 - pro rata) of the VAT is added
			        double rata = 0;
			        if(CBData.RegimeIva.getByName("regime_iva").v.equals("2"))
			        {
			        	rata = CBData.RegimeIva.getByName("pro_rata").valueAsDouble() / 100;
			        }

			        valComIva = _lib.to_string(_lib.round(valor*(1+(taxa*(1-rata)))));
				}
			}
			else
				valComIva = getColValue("montante",nRow);
			this.setColValue("iva", nRow, valComIva);

		}
		
		// Runs after every update, whichever column changed. It sums "iva" over all rows and skips
		// empty cells, so rows with "iva" of 1230, empty and 500 give 1730.
		double invTotal=0;
		for (int i=0; i < this.dados.size(); i++)
		{
			if (!(this.getColValue("iva", i).equals("")))
				invTotal += Double .parseDouble(this.getColValue("iva", i));
		}
		CBData.QInvReg.updateTotalInv(invTotal);
		CBData.fOper.updateTotalElegivel(invTotal);
		this.handler.j.repaint(); 
	}
	
	/**
	 * Builds or extends the error group. It adds "Lista vazia" for an empty table, then per row
	 * the messages for incomplete cells and the date checks.
	 */
	CHValid_Grp validar(CHValid_Grp err_list) 
	{
		this.handler.stop_editing();
		if (err_list==null) err_list = new CHValid_Grp(this,"Classificação dos Investimentos");
		if (isEmpty()) err_list.add_msg( new CHValid_Msg("q_invest","Lista vazia"));
		Date fim = null, init = null;
		for (int i=0; i<this.dados.size(); i++) {
			String mask = getMask(i);
			TabError[] e = isIncompletAll(i, mask);
			fim = null; init = null;
			// The date checks below run only when both dates of the row are filled.
			if(!this.getColValue("calendario_in", i).isEmpty() && !this.getColValue("calendario_in", i).equalsIgnoreCase(""))
				init = CFType_Data.parse_date(this.getColValue("calendario_in", i));
			if(!this.getColValue("calendario_fim", i).isEmpty() && !this.getColValue("calendario_fim", i).equalsIgnoreCase(""))
				fim = CFType_Data.parse_date(this.getColValue("calendario_fim", i));
            if(init != null && fim != null){
            	// Strictly after, so a start date equal to the completion date passes.
            	if(init.after(fim))
            		err_list.add_msg(new CHValid_Msg("calendario_in", "Data de Conclusão não pode ser anterior à Data de Início" ));
            	// The row's start must not precede "data_ini_fisi", and its completion must not
            	// follow "data_fim_fisi". Each check runs only when that field in `CBData.Calend2`
            	// is set.
            	if(!CBData.Calend2.getByName("data_ini_fisi").isEmpty() && CFType_Data.parse_date(CBData.Calend2.getByName("data_ini_fisi").v).after(init))
            		err_list.add_msg(new CHValid_Msg("calendario_in", "Linha "+(i+1)+" - Data de Início do Investimento não pode ser anterior à Data de Início da Operação"));
                if(!CBData.Calend2.getByName("data_fim_fisi").isEmpty() && CFType_Data.parse_date(CBData.Calend2.getByName("data_fim_fisi").v).before(fim))
                	err_list.add_msg(new CHValid_Msg("calendario_fim", "Linha "+(i+1)+" - Data de Conclusão do Investimento não pode ser posterior à Data de Termo da Operação"));
            }

			for (int ii=0; e!=null && ii<e.length; ii++) {
				err_list.add_msg(new CHValid_Msg("incomplet", e[ii].msg("Linha %L incompleta: %T - %o"), e[ii].row, e[ii].col));
			}
		}
		return err_list;
	}
	
	/**
	 * One character per column (10 in all). "R" is at positions 1, 3, 5, 6 and 7, and also at 8
	 * and 9 when `_iva` is set; "unidades" at position 4 is never marked.
	 */
	private String getMask(int nRow) {
		StringBuffer mask = new StringBuffer("-R-R-RRR");
			if(_iva) {mask.append("RR");}else{mask.append("--");}
		return mask.toString();
	}
}
