/*
 * Sets up a four-row table on the sitActual page with a question column and five year columns
 * named n-5 down to n-1, bound to the JTablePergNao component. No column has a validator.
 */
package fme;

class CBTabela_IndEfici extends CBTabela{
	
	@Override
	public String getPagina() {
		return "sitActual";
	}


	Frame_sitActual PAG = null;
	CBTabela_IndEfici(){
		tag = "IndEfici";
		PAG = (Frame_sitActual) fmeFrame.Paginas.getPage("sitActual");
		if(PAG==null) return;
		started = true;
		cols = new CHTabColModel[6];
		cols[0] = new CHTabColModel("dados","",true,false,true,null);
		// j walks columns 1 to 5 while i counts down from 5, so cols[1] is "n-5" and cols[5] is
		// "n-1".
		int j = 1;
		for(int i = 5 ;i>=1;i--){
			cols[j] = new CHTabColModel("n-"+i,"n-"+i,true,true,true,null);
			j++;
		}
		
		init_dados(4);
		init_handler(new CHTabQuadro(),PAG.getJTablePergNao());
		PAG.getJTablePergNao().addKeyListener(new TableKeyListener(this));
		PAG.getJTablePergNao().tab = this;
		
		setColValue("dados" , 0, "a) Se sim qual o volume de água medido?");
		setColValue("dados" , 1, "b) Se sim qual o volume de água extraído?");
		setColValue("dados" , 2, "c) Se sim qual o volume de água medido?");
		setColValue("dados" , 3, "d) Se sim qual o volume de água medido?");
		
		// Only column 0 gets an explicit width fraction and alignment.
		handler.set_col_text(0, 0.37, "L");
		((CHTabQuadro)handler).start_rows();
		// The question column is the key column.
		keyCol = 0;
	}
	
}
