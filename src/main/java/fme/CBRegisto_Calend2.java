/*
 * Handles the operation's name, connection point and physical start and end dates on the sitActual
 * page. The constructor fixes the bounds once from the current clock: today, today plus
 * limite_meses months, and the first day of the year two after the current one. on_update checks
 * each date as it is entered, showing an error dialog and clearing the offending field. validar
 * repeats the required, order and span checks and reports them as messages instead.
 */
package fme;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JOptionPane;

class CBRegisto_Calend2 extends CBRegisto {
	
	Frame_sitActual PAG = null;
	/**
	 * Maximum span in months. It applies both to the end bound counted from today and to the end
	 * bound counted from a start date.
	 */
	private int limite_meses = 24;
	private Calendar cal = Calendar.getInstance();
	private String data_act;
	private String data_fm;
	private Date dti; 	// data menor a inserir
    private Date dtf; 	// data maxima a inserir
    /**
     * A start date must fall strictly before this first day of year anoMax+2. data_ini_max is the
     * same date as text for the dialog.
     */
    private Date dti_max;
    private int anoMax;
    private String data_ini_max;
    
    
	CBRegisto_Calend2() { 
		 
		tag="sitActual";
		PAG = (Frame_sitActual)fmeFrame.Paginas.getPage("sitActual");
		
		if (PAG==null) return;
		started = true;
		
		Campos.add(new CHCampo_Text("des_prog", PAG.getJTextField_Designacao(),null ,this)); 
		Campos.add(new CHCampo_Text("des_lig", PAG.getJTextField_Lig(), null ,this)); 
		
		Campos.add(new CHCampo_Text("data_ini_fisi", PAG.getJTextField_DataInicial2(),CFLib.VLD_DATA,this)); 
		Campos.add(new CHCampo_Text("data_fim_fisi", PAG.getJTextField_DataFinal2(), CFLib.VLD_DATA,this)); 
		
		try {
			
				
			// Example: if the current year is Y, dti_max becomes the first of January of Y+2, so
			// the latest accepted start is the last day of Y+1.
			anoMax = cal.get(Calendar.YEAR);
			System.out.println(anoMax);
			dti_max = CFType_Data.FMT.parse((anoMax+2) + "-01-01");
			data_ini_max = CFType_Data.FMT.format(dti_max);
			
			
		// Formatting and re-parsing drops the time of day, so dti is today at midnight and a date
		// of today is not rejected by the strict after().
		data_act = CFType_Data.FMT.format(cal.getTime());
		//Define a data minima e maxima a inserir nos campos da data
		dti = CFType_Data.FMT.parse(data_act);  //--> bloquear campos das datas minimas para antes de hoje 
		// Moves the shared cal forward by limite_meses. dtf is that day at midnight and is itself
		// still accepted.
		cal.add(Calendar.MONTH, limite_meses);
        data_fm = CFType_Data.FMT.format( cal.getTime() ); 
        dtf = CFType_Data.FMT.parse(data_fm);
		
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		}
	
	
	void on_update(String tag) 
	{
		String tmp_data_fm="";
		
		if ( !CBData.reading_xml || !CBData.exportado.equals("2")) {	//exceto quando se esta a ler um xml com exportado igual a "2"
			
		if ( tag.equals("data_fim_fisi") && !getByName("data_fim_fisi").v.equalsIgnoreCase("") )
		{
			try {
		
					// An end date before today is cleared first, so the following checks run only
					// on an end that is still filled.
					if (dti.after(CFType_Data.parse_date(getByName("data_fim_fisi").v))) {
						getByName("data_fim_fisi").clear();
						JOptionPane.showMessageDialog(null, "A data inserida não pode ser anterior a " + data_act ,"Erro",JOptionPane.ERROR_MESSAGE); 
					}
					
					if (!getByName("data_fim_fisi").isEmpty())
					{
						// Without a start, the end is limited to today plus limite_meses. With a
						// start, it is limited to the start plus limite_meses; for example, a
						// start in month M of year Y allows ends up to the same day of month M in
						// year Y+2.
						if (getByName("data_ini_fisi").isEmpty()) {
							if(CFType_Data.FMT.parse(getByName("data_fim_fisi").v).after(dtf)) {
								JOptionPane.showMessageDialog(null,"A Data inserida não pode ser posterior a " + data_fm,"Erro",JOptionPane.ERROR_MESSAGE);
								getByName("data_fim_fisi").clear();
							}
						}	
						else {
							Date d_temp_f = new Date();
							Date temp_i = CFType_Data.FMT.parse(getByName("data_ini_fisi").v);
							Calendar cl = Calendar.getInstance();
							cl.setTime(temp_i);
							cl.add( Calendar.MONTH, limite_meses);
							tmp_data_fm = CFType_Data.FMT.format( cl.getTime() );	
			    			d_temp_f = CFType_Data.FMT.parse(tmp_data_fm);
							
							if(CFType_Data.parse_date(getByName("data_fim_fisi").v).after(d_temp_f)) {
								JOptionPane.showMessageDialog(null,"A Data inserida não pode ser posterior a " + tmp_data_fm,"Erro",JOptionPane.ERROR_MESSAGE);
								getByName("data_fim_fisi").clear();
							}
						}
					}	
						
				
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		
			
		// Start date checks run whenever a start is filled; the end bounds it only when filled.
		if (tag.equals("data_ini_fisi") && !getByName("data_ini_fisi").v.equalsIgnoreCase(""))
		
		{
				// A start before today is cleared. Later checks test emptiness again because each
				// earlier check may have cleared the field.
				if (dti.after(CFType_Data.parse_date(getByName("data_ini_fisi").v ))) {
					getByName("data_ini_fisi").clear();	
					JOptionPane.showMessageDialog(null,"A data inserida não pode ser anterior a " + data_act,"Erro",JOptionPane.ERROR_MESSAGE);
				}
	    		
				
				// A start on or after dti_max is rejected, and the end field is blanked as well.
				if(!getByName("data_ini_fisi").v.isEmpty() && !CFType_Data.parse_date(getByName("data_ini_fisi").v).before(dti_max))
				{
					JOptionPane.showMessageDialog(null,"A Data inserida não pode ser posterior a " + data_ini_max,"Erro",JOptionPane.ERROR_MESSAGE);
					getByName("data_ini_fisi").clear();
					getByName("data_fim_fisi").setStringValue("");
				}
					
				if (!getByName("data_ini_fisi").v.equalsIgnoreCase("")) {
					// With no end, the start is capped at today plus limite_meses. With an end,
					// the start may not be after that end.
					if(getByName("data_fim_fisi").isEmpty()) {
						if(CFType_Data.parse_date(getByName("data_ini_fisi").v ).after(dtf)) {
							JOptionPane.showMessageDialog(null,"A Data inserida não pode ser posterior a " + data_fm,"Erro",JOptionPane.ERROR_MESSAGE);
							getByName("data_ini_fisi").clear();
						}
					}
					else {
						Date d_temp_f = new Date();
						try {
							d_temp_f = CFType_Data.FMT.parse(getByName("data_fim_fisi").v);
						} catch (ParseException e) {
							e.printStackTrace();
						}
						if (!getByName("data_ini_fisi").v.isEmpty() && CFType_Data.parse_date(getByName("data_ini_fisi").v).after(d_temp_f)) {
							JOptionPane.showMessageDialog(null,"A Data inserida não pode ser posterior a " + CFType_Data.FMT.format(d_temp_f),"Erro",JOptionPane.ERROR_MESSAGE);
							getByName("data_ini_fisi").clear();
						}
					}
				}	
			}
		}
	}

	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list==null) err_list = new CHValid_Grp(this,"Designação da Infra-estrutura"); 
		
		if(getByName("des_prog").isEmpty()) { 
			err_list.add_msg(new CHValid_Msg("des_prog", "Designação da Infra-estrutura - %o"));
		}	
		
		if(getByName("des_lig").isEmpty()) { 
			err_list.add_msg(new CHValid_Msg("des_lig", "Identificação do ponto de ligação - %o"));
		}
		
		if(getByName("data_ini_fisi").isEmpty()) {
			err_list.add_msg(new CHValid_Msg("data_ini_fisi", "Data de Início da Operação - %o"));
		}
		
		if( getByName("data_fim_fisi").isEmpty()) {
			err_list.add_msg(new CHValid_Msg("data_fim_fisi", "Data de Termo da Operação - %o")); 	
		}
		
		// An end before the start is an error. An equal start and end passes, because before() is
		// strict.
		if(!getByName("data_ini_fisi").isEmpty() && !getByName("data_fim_fisi").isEmpty()  ) 
		{
			if(CFType_Data.parse_date(getByName("data_fim_fisi").v).before(CFType_Data.parse_date(getByName("data_ini_fisi").v))) {
				err_list.add_msg(new CHValid_Msg("data_fim_fisi", "Data de Termo da Operação não pode ser inferior à Data de Início da Operação  - %o"));
			}
			
		}
		
		// Applies the same span rule as on_update: the end may be at most limite_meses months
		// after the start. Here it adds a message instead of clearing the field.
		if (!getByName("data_ini_fisi").isEmpty() && !getByName("data_fim_fisi").isEmpty() ) {

   			Date temp_i = CFType_Data.parse_date(getByName("data_ini_fisi").v);
			Calendar cl = Calendar.getInstance();
			cl.setTime(temp_i);
			cl.add( Calendar.MONTH, limite_meses);
			String tmp_data_fm = CFType_Data.FMT.format( cl.getTime() );
			Date d_temp_f = null;
			try {
				d_temp_f = CFType_Data.FMT.parse(tmp_data_fm);
			} catch (ParseException e) {
				e.printStackTrace();
			}
   			if (d_temp_f != null && CFType_Data.parse_date(getByName("data_fim_fisi").v ).after(d_temp_f) ) {
   				err_list.add_msg(new CHValid_Msg("data_fim_fisi", "A Data inserida não pode ser posterior a " + CFType_Data.FMT.format(d_temp_f)));
   			}
   			
   		}
		
		
		return err_list;	
	}	


}
