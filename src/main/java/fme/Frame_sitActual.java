/*
 * Builds a fixed-layout Swing page of bordered panels, each holding labels, tables, text areas or
 * Sim/Nao check boxes, all created once by lazy getters. The constructor runs initialize, which
 * fills the content pane, then publishes the instance in the static f and calls refresh. refresh
 * re-selects the shared static jcheckOperReab, lists the ten panels in display order, stacks them
 * down the page keeping each panel's own height, and sizes the frame to fit. clear_page and
 * validar_pg work on data objects held in CBData's static fields; they and print_page branch on
 * that check box's state.
 */
package fme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class Frame_sitActual  extends DefaultFrame implements Pagina_Base
{
	private static final long 	serialVersionUID = 1L;

	private JPanel 		jContentPane = null;  
	private JTable_Tip 	jTable_CAE = null;
	private JPanel jPanel_Organizacao2 = null;
	private JPanel jPanel_Inv2 = null;
	private JLabel jLabel_Inv2 = null;
	private JLabel jLabel_Lig = null;
    private ButtonGroup jButtonGroup_Inter = null;
    private ButtonGroup jButtonGroup_Inf = null;
    private ButtonGroup jButtonGroup_Dec = null;
	/**
	 * Panels in top-to-bottom display order, rebuilt by each refresh. getPreferredSize reads its
	 * last element, so the vector is either null or holds at least jPanel_Inv2.
	 */
	private Vector <JPanel> panels = null;
    /**
     * Layout values used by refresh: panels start at x 15 and y 50, are 640 wide and sit 10 apart.
     * getPreferredSize adds left on both sides, giving a width of 15 + 640 + 15 = 670.
     */
    private int top = 50, left = 15, gap = 10, width = 640;
    /**
     * Holds the most recently constructed page. The listener on the shared jcheckOperReab calls
     * refresh on it, so with several instances only the newest one is refreshed.
     */
    public static Frame_sitActual f = null; 
    /**
     * Static, so a single check box serves every instance. Each new page adds this same box to its
     * own header panel, and Swing keeps a component only in the container it was added to last.
     */
    private static JCheckBox jcheckOperReab = null;  
    private JLabel jlabelConcreReab = null;
    private JTextArea jtextObjectOp = null;
    /**
     * Public box that is never added to a container here. It shares escolhaPaneis with
     * jcheckOperReab, so selecting it deselects jcheckOperReab.
     */
    public JCheckBox jcheck_Clear = new JCheckBox();  
    private JTable_Tip jTableDadosGerais = null;
    private JTable_Tip jTableObjOp = null; 
    private JTable_Tip jtableEstruturas = null;
    private JTable_Tip jTableEstruturasMed = null;
    private JTable_Tip jTableEvoluRec = null;
    private JTable_Tip jTableEvoluRec1 = null;
    private JTable_Tip jTableUtAprov = null;
    private JTable_Tip jTableImpactoOper = null;
    private JTextArea jTextDescArtigos = null;
    private JScrollPane jScrollDadosGer = null;
    private JScrollPane jScrollDadosGer2 = null;
    private  JTable_Tip jTableDadosGer = null;
    private JTable_Tip jTableDadosGer2 = null;
    private JScrollPane jScrollObjOp2 = null;
    private  JTable_Tip jTableObjOp2 = null;
    private JLabel jLabel_Infra = null;
    private JLabel jLabel_Operacao = null;
    private JScrollPane jScrollObjOp3 = null;
    private JTable_Tip jTableObjOp3 = null;
    private JTextArea jTextUrgANR = null;
    private ButtonGroup jButtonGroup_grupo = null;
    private JTable_Tip jTableCarAct = null;
    private JTable_Tip jTableEstrutContr = null;
    private JTable_Tip jTableEstrutMed = null;
    private JTable_Tip jTableUtApr = null;
    private JTable_Tip jTableCarFutur = null;	
    private JTable_Tip jTableEmpr1 = null;
    private JTable_Tip jTableEmpr2 = null;
    private JTable_Tip jTableEvolRec = null;
    private ButtonGroup escolhaPaneis=null;	
    private JCheckBox ClrescolhasPaneis =new JCheckBox();
    private JScrollPane jScrollPaneDescOp = null;
    private JScrollPane jScrollPaneUrgOp = null;  
    private JTable_Tip jTablePergNao = null;    
    private JPanel jPanelOp = null;	
    private JLabel jlabelOpReab = null;	
    private JLabel jlabelObOp = null;
    private JLabel jlabelUrgANR = null;
    private JPanel jPanel_Text4 = null;
    private JPanel jPanel_Text5 = null;
    public JCheckBox jCheckBox_grupo_Clear = new JCheckBox(); 
    private JTable_Tip jtableCaractBarr1 = null;
    private JPanel jPanel_TextAprAgr = null;
    private JLabel jlabelAprAgr = null;
    private JScrollPane jScrollPaneAprAgr = null;
    private JTextArea jTextAprAgr = null;
    private JPanel jPanelObjOp = null;
    private JLabel jlabelObjOp1 = null;
    private JScrollPane jScrollObjOp1 = null;
    private JTextArea jTextAprCrtHi = null;
    private JTable_Tip jTableIndEfici = null;
    private JPanel jPanelConcr2 = null;
    private JScrollPane jScrollPaneEmpr1 = null;
    private JPanel jPanelImpactoValor = null; 
    private JScrollPane jScrollPaneImpValor = null;
    private JPanel jPanel_Calendariza1 = null;
    private JButton jButton_PEA = null;
    private JLabel jLabel_DataInicial2 = null;
    private JLabel jLabel_DataFinal2 = null;
    private JLabel jLabel_tipo1 = null;
    private JLabel jLabel_tipo2 = null;
    private JFormattedTextField jTextField_DataFinal2 = null;
	private JFormattedTextField jTextField_DataInicial2 = null;
	private JLabel jLabel_Execucao = null;  
	private JLabel jLabel_Designacao = null;
	private JTextField jTextField_Designacao = null;
	private JTextField jTextField_Lig = null;
	private JScrollPane jScrollPane_Organizacao2 = null;
	private JTable_Tip jTable_Organizacao2 = null; 
  	private JCheckBox jCheckBox_interSim = null;
  	private JCheckBox jCheckBox_interNao = null;
  	private JCheckBox jCheckBox_infSim = null;
  	private JCheckBox jCheckBox_infNao = null;
  	private JCheckBox jCheckBox_decSim = null;
  	private JCheckBox jCheckBox_decNao = null;
	/**
	 * These three public boxes join the Inter, Inf and Dec groups respectively without being
	 * shown. Selecting jCheckBox_Clear or jCheckBox2_Clear deselects the visible Sim and Nao boxes
	 * of its group, because a group keeps at most one member selected.
	 */
	public JCheckBox jCheckBox_Clear = new JCheckBox();
	public JCheckBox jCheckBox2_Clear = new JCheckBox();
	public JCheckBox jCheckBox3_Clear = new JCheckBox();	
	private JLabel jLabel_Inter = null;
	private JLabel jLabel_Inf = null;
	private JLabel jLabel_nota = null;
	private JLabel jLabel_Dec = null;

	/**
	 * Order matters here. initialize creates every panel through the getters before refresh lays
	 * them out, and f is set before any click on jcheckOperReab can reach the listener that uses
	 * it.
	 */
	public Frame_sitActual() 
	{
		super();
		initialize();
		f = this;
		refresh();
	}

	
	/**
	 * Builds a new vector on each call, so repeated refreshes never accumulate entries. Each panel
	 * keeps the height its getter gave it and only x, y and width are replaced, so a panel whose
	 * content grows needs its height raised in its getter.
	 */
	public void refresh()
    {
		panels = new Vector<JPanel>(); 	
		panels.add(getJPanel_Inv2());  
		// setSelected fires no ActionEvent, so this does not re-enter the check box listener that
		// calls refresh. It also means the branch below always runs, and a click that unticks the
		// box is undone at once, because that click's listener calls refresh.
		getJcheckOperReab().setSelected(true);
		    
	    if (getJcheckOperReab().isSelected())
	    {
	    	// Writes fixed aviso and componente values into CBData's shared static fields each
	    	// time the page refreshes.
	    	CBData.aviso = "03-165-2012";
 			CBData.componente = "165B";

 			// The add order sets the display order: Op follows the header, then Organizacao2,
 			// Calendariza1, ObjOp, Concr2, ImpactoValor, Text4, TextAprAgr and Text5. The y values
 			// set in the getters play no part in this order.
 			panels.add(getJPanel_Op());    	
	    	{     
	    		panels.add(getJPanel_Organizacao2()); 
            }

	    	panels.add(getJPanel_Calendariza1()); 

  			panels.add(getJPanel_ObjOp());
    		
    		panels.add(getJPanelConcr2());
    		
    		panels.add(getJPanelImpactoValor());

    		panels.add(getJPanel_Text4());   
    		
    		panels.add(getJPanel_TextAprAgr());
    		panels.add(getJPanel_Text5());

	    	// These panels are already children of the content pane from getJContentPane. Adding a
	    	// child again moves it to the end of the child list instead of adding a second copy.
	    	getJContentPane().add(getJPanelImpactoValor());
	    	
    		getJContentPane().add(getJPanel_Op());
    		
    		getJContentPane().add(getJPanel_Text4());    		
    		getJContentPane().add(getJPanel_Organizacao2()); 
    	
    		getJContentPane().add(getJPanel_ObjOp());
    		getJContentPane().add(getJPanel_Text5());
    		    		    	
    		getJContentPane().add(getJPanelConcr2());    		
	    	
    		getJPanelConcr2().setVisible(true);
    		getJPanelConcr2().setVisible(true);
    		getJPanel_Op().setVisible(true); 	
    		getJPanel_Text4().setVisible(true);
    		getJPanel_Text5().setVisible(true);
    		getJPanel_TextAprAgr().setVisible(true);
    		getJPanel_ObjOp().setVisible(true);
    	}
	    
	    // Inv2 has a height of 126, so it spans y 50 to 176. The next panel therefore starts at
	    // 176 + 10 = 186.
	    panels.elementAt(0).setBounds(new Rectangle (left, top , width, panels.elementAt(0).getHeight()));
	    
	    // Each panel is placed gap pixels below the bottom edge of the one before it. With heights
	    // 126, 373, 160, 110, 554, 112, 189, 157, 175 and 230, the last panel, Text5, starts at y
	    // 2096 and ends at 2326.
	    for (int i = 1 ; i < panels.size() ; i++) 
	    	panels.elementAt(i).setBounds(new Rectangle (left, panels.elementAt(i-1).getY() + panels.elementAt(i-1).getHeight() + gap, width, panels.elementAt(i).getHeight()));
	    
	    // Sizes the frame from the layout just computed. For the heights above this gives 670 by
	    // 2356, which replaces the 706 by 1987 set in initialize.
	    setSize(getPreferredSize());

	    repaint();		
    }

	public Dimension getPreferredSize() 
	{
	    // The width is the 640 panel width plus left on both sides. The height is the bottom of
	    // the last panel plus gap plus 20, for example 2326 + 10 + 20 = 2356.
	    if (panels != null)
	    	return new Dimension(left + width + left, panels.elementAt(panels.size()-1).getY() + panels.elementAt(panels.size()-1).getHeight() + gap + 20);
	    // Only reached while panels is still null, before the first refresh.
	    return new Dimension(670,100);
	}

	private void initialize()
	{  
		// ClrescolhasPaneis is placed at x 1345, y 3000. That lies beyond the 711 by 2454 size
		// that getJContentPane gives the content pane.
		ClrescolhasPaneis.setBounds(new Rectangle(1345, 3000, 21, 21));
		setSize(new Dimension(706, 1987));
		setContentPane(getJContentPane());
		setResizable(false);
		setBorder(null);		
		// With no layout manager, no child is moved or sized automatically, so each one needs
		// explicit bounds. refresh supplies those bounds for the panels.
		getContentPane().setLayout(null);
		setDebugGraphicsOptions(0);
		setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	    // jLabel_PAG exists only after getJContentPane has run, which setContentPane above
	    // triggered; reading it earlier would hit null. titulo takes the label's full text,
	    // including its leading non-breaking spaces.
	    titulo=jLabel_PAG.getText(); 
	}

	private JPanel getJContentPane()
	{
		// The pane is built once, and later calls return the same instance. This is why refresh
		// and print_page can call this getter freely.
		if (jContentPane == null) 
		{
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0Tipologia da Operação");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			
			// Created before getJPanel_Inv2 runs at the add below. That getter adds this label to
			// the header panel, and adding a null component throws.
			jlabelConcreReab = new JLabel();
			jlabelConcreReab.setFont(fmeFrame.letra);
			jlabelConcreReab.setBounds(new Rectangle(74, 74, 483, 34));
			jlabelConcreReab
					.setText("<html>Instalação de redes de distribuição de linhas de alimentação em média e baixa tensão e de postos de transformação</html>");
			
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.setSize(new Dimension(711, 2454));  
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(getJPanel_Inv2(), null);
			// Must stay ahead of the Text4, Text5, TextAprAgr and Calendariza1 getters.
			// getJPanel_Op creates jlabelObOp, jlabelUrgANR, jlabelAprAgr and jLabel_Execucao for
			// those panels.
			jContentPane.add(getJPanel_Op(), null);
			jContentPane.add(getJPanel_Text4(), null);
			jContentPane.add(getJPanel_Text5(), null);
			jContentPane.add(ClrescolhasPaneis, null);
			jContentPane.add(getJPanel_TextAprAgr(), null);
			jContentPane.add(getJPanel_ObjOp(), null);
			jContentPane.add(getJPanelConcr2(), null);
			jContentPane.add(getJPanelImpactoValor(), null);
			jContentPane.add(getJPanel_Calendariza1(), null);
			jContentPane.add(getJPanel_Organizacao2(), null);
		}
		return jContentPane;
	}
	    

	 /**
	  * One of five handlers that pass a row action (copy, up, add, delete or insert) on to
	  * CBData.QCA. The mouse event itself is not forwarded.
	  */
	 void jButton_QCACopy_mouseClicked(MouseEvent e)
	 {
		 CBData.QCA.on_copy_row();
	 }

	 
	 void jButton_QCAUp_mouseClicked(MouseEvent e)
	 {
		 CBData.QCA.on_up_row();
	 }

	 
	 void jButton_QCAAdd_mouseClicked(MouseEvent e)
	 {
		 CBData.QCA.on_add_row();
	 }
	 

	 void jButton_QCADel_mouseClicked(MouseEvent e)
	 {
		 CBData.QCA.on_del_row();
	 }
	 
	 
	 void jButton_QCAIns_mouseClicked(MouseEvent e)
	 {
		 CBData.QCA.on_ins_row();
	 }
	 
	 /**
	  * While jcheckOperReab is selected, which refresh always ensures, every data object of this
	  * page but escolhaOp (that box, which the user cannot change) is emptied. sitAct is cleared in
	  * either case.
	  */
	 public void clear_page()
	 {
		 // The thirteen objects emptied in this branch are exactly the ones validar_pg checks when
		 // the box is ticked.
		 if (getJcheckOperReab().isSelected()) 
		 {
			 	CBData.OpReab.  clear();
			    CBData.DadosGer.	clear();
			    CBData.DadosGer2.	clear();
			    CBData.ObjOp.	clear();    
			    CBData.ObjOp2.	clear();
			    CBData.ObjOp3.	clear();
			    CBData.condicionantes.clear();		
			    CBData.Emprego2.  clear();
			    CBData.Impact2.  clear();
			    CBData.Calend2.  clear();
			    CBData.InterOper.  clear();  
			    CBData.InfOper.  clear();    
			    CBData.DecOper.  clear();
		 } 
		 
		 CBData.sitAct.	 clear();
   }

	 /**
	  * Does nothing when jcheckOperReab is unticked. Each call creates a fresh CHPrint for this
	  * page, and print below delegates to whichever handler the last call stored.
	  */
	 public void print_page()
	  {
		if (getJcheckOperReab().isSelected()) 
		{
		String caption= fmeFrame.Paginas.getCaption();
		print_handler=new CHPrint(this);
		print_handler.start();
		// Scales from the content pane's current size. For a 711 by 2454 pane the width is
		// (int)(730.197) + 130 = 860 and the height is (int)(1227.0) = 1227.
		print_handler.scaleToWidth((int)(1.027*getJContentPane().getWidth())+130);
		print_handler.scaleToHeight((int)(0.5*getJContentPane().getHeight()));
		
		print_handler.margem_y=50;
		
		// The header and page footer come from the fmeFrame.Paginas caption through _lib. The
		// promoter footer is the value of the "nome" entry in CBData.Promotor.
		print_handler.header=_lib.get_titulo(caption);
		print_handler.footer_medida="Formulário PRODER";
		print_handler.footer_pag=_lib.get_pagina(caption);
		print_handler.footer_promotor=CBData.Promotor.getByName("nome").v;
		print_handler.margem_x=20;
		print_handler.print_page();  
		}
	  }

  
	  /**
	   * Collects sub-results into one group, captioned by the "sitActual" entry of
	   * fmeFrame.Paginas. With the box ticked it adds the results of thirteen data objects and
	   * returns early, so escolhaOp is validated only when the box is unticked. Each validar call
	   * receives null.
	   */
	  public CHValid_Grp validar_pg()
	  {                                
		  CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("sitActual"));
		  if (getJcheckOperReab().isSelected())
		  {
		      grp.add_grp(CBData.Calend2.validar(null));	
	    
		      grp.add_grp(CBData.DadosGer.validar(null));  
		      grp.add_grp(CBData.DadosGer2.validar(null));	
		    
		      grp.add_grp(CBData.OpReab.validar(null));	
			 
		      grp.add_grp(CBData.ObjOp.validar(null));	   
		      grp.add_grp(CBData.ObjOp2.validar(null));	 
		      grp.add_grp(CBData.InterOper.validar(null));
		      grp.add_grp(CBData.InfOper.validar(null));
		      grp.add_grp(CBData.DecOper.validar(null));
		      grp.add_grp(CBData.ObjOp3.validar(null));	
		      grp.add_grp(CBData.condicionantes.validar(null));
		      
		      grp.add_grp(CBData.Impact2.validar(null));
		      grp.add_grp(CBData.Emprego2.validar(null));	 
		   
		      return grp;
		  }
		  
		  grp.add_grp(CBData.escolhaOp.validar(null));
		 return grp;   
	  }

	/**
	 * Delegates to the CHPrint stored by print_page, so print_page must run before a print job
	 * calls this.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex)
	{
		return print_handler.print(g, pf, pageIndex);
	}
	/**
	 * Each of these five adapters keeps the page passed to its constructor. On mouseClicked it
	 * calls the matching QCA handler of that page, so registering one with addMouseListener ties a
	 * component to that row action.
	 */
	class Frame_Operacao_jButton_QCACopy_mouseAdapter extends MouseAdapter
	{
		Frame_sitActual adaptee;

		Frame_Operacao_jButton_QCACopy_mouseAdapter(Frame_sitActual adaptee)
		{
			this.adaptee = adaptee;
		}
		
		public void mouseClicked(MouseEvent e)
		{
			adaptee.jButton_QCACopy_mouseClicked(e);
		}
	}

	class Frame_Operacao_jButton_QCAUp_mouseAdapter extends MouseAdapter
	{
		Frame_sitActual adaptee;

		Frame_Operacao_jButton_QCAUp_mouseAdapter(Frame_sitActual adaptee)
		{
			this.adaptee = adaptee;
		}
		
		public void mouseClicked(MouseEvent e)
		{
			adaptee.jButton_QCAUp_mouseClicked(e);
		}
	}

	class Frame_Operacao_jButton_QCAAdd_mouseAdapter extends MouseAdapter
	{
		Frame_sitActual adaptee;

		Frame_Operacao_jButton_QCAAdd_mouseAdapter(Frame_sitActual adaptee)
		{
			this.adaptee = adaptee;
		}
		
		public void mouseClicked(MouseEvent e)
		{
			adaptee.jButton_QCAAdd_mouseClicked(e);
		}
	}

	class Frame_Operacao_jButton_QCADel_mouseAdapter extends MouseAdapter
	{
		Frame_sitActual adaptee;

		Frame_Operacao_jButton_QCADel_mouseAdapter(Frame_sitActual adaptee)
		{
			this.adaptee = adaptee;
		}
		
		public void mouseClicked(MouseEvent e)
		{
			adaptee.jButton_QCADel_mouseClicked(e);
		}
	}
	
	class Frame_Operacao_jButton_QCAIns_mouseAdapter extends MouseAdapter
	{
		Frame_sitActual adaptee;

		Frame_Operacao_jButton_QCAIns_mouseAdapter(Frame_sitActual adaptee)
		{
			this.adaptee = adaptee;
		}
		
		public void mouseClicked(MouseEvent e)
		{
			adaptee.jButton_QCAIns_mouseClicked(e);
		}
	}

	/**
	 * The header panel holds the title label, jlabelConcreReab and the shared jcheckOperReab.
	 */
	private JPanel getJPanel_Inv2() {
		if (jPanel_Inv2 == null) {
			jLabel_Inv2 = new JLabel();  
			jLabel_Inv2.setBounds(new Rectangle(11, 14, 243, 26));  
			jLabel_Inv2.setText("<html>Tipologia da operação a que se candidata:");
			jLabel_Inv2.setFont(fmeFrame.letra_titulo);
			jPanel_Inv2 = new JPanel();
			jPanel_Inv2.setLayout(null);
			jPanel_Inv2.setName("Inv2_JPanel");
			jPanel_Inv2.setBorder(BorderFactory.createEtchedBorder());
			// Only the height of 126 survives refresh, which replaces x, y and width with 15, 50
			// and 640.
			jPanel_Inv2.setBounds(new Rectangle(29, 67, 631, 126));  
			jPanel_Inv2.add(jLabel_Inv2, null);
			jPanel_Inv2.add(jlabelConcreReab, null);
			jPanel_Inv2.add(getJcheckOperReab(), null);
			// Called for its side effect: it builds escolhaPaneis, pairing jcheckOperReab with
			// jcheck_Clear. The returned group is not kept here.
			getescolhaPaneis();
		}
		return jPanel_Inv2;
	}
	
    /**
     * Created on first call and cached, so every caller gets the same table. Its row height is 18
     * pixels, as in the ObjOp and Organizacao2 tables.
     */
    public JTable_Tip getJTable_CAE() {
		if (jTable_CAE == null) {
			jTable_CAE = new JTable_Tip();
			jTable_CAE.setRowHeight(18);
			jTable_CAE.setName("CAE_Tabela");
		}
		return jTable_CAE;
	}

    public JCheckBox getJcheckOperReab() {
        // The box is created once per class, not per page, and its single listener is attached at
        // that time.
        if (jcheckOperReab == null) {
            jcheckOperReab = new JCheckBox();
            jcheckOperReab.setName("OperReab_ChecBox");
            
            jcheckOperReab.addActionListener(new ActionListener() { 
                public void actionPerformed(ActionEvent e)    
                {  
                    // refresh runs first, re-selecting the box and re-stacking the panels. Then
                    // Emprego2, Impact2 and Calend2 are emptied, each only when its CBData field
                    // is non-null.
                    f.refresh(); 
                    	if (CBData.Emprego2!=null)CBData.Emprego2.clear();
                    	if (CBData.Impact2!=null)CBData.Impact2.clear();
                    	if (CBData.Calend2!=null)CBData.Calend2.clear();
                 }
            });
            
            jcheckOperReab.setBounds(new Rectangle(562, 80, 23, 17));
        }
        return jcheckOperReab;
    }
    
    /**
     * Returns true after every refresh, since refresh re-selects the box. It turns false only if
     * another member of escolhaPaneis, such as jcheck_Clear, is selected afterwards.
     */
    public boolean getOperReab() 
    {
	       return getJcheckOperReab().isSelected();
    }   
    
 
    public JTextArea getJtextObjectOp() {
        if (jtextObjectOp == null) {
            jtextObjectOp = new JTextArea();
            // Leaves 5 pixels of space on every side of the text. Lines wrap at word boundaries
            // rather than in mid-word.
            jtextObjectOp.setMargin(new Insets(5, 5, 5, 5));
            jtextObjectOp.setLineWrap(true);
            jtextObjectOp.setWrapStyleWord(true);
            jtextObjectOp.setFont(fmeFrame.letra);
            jtextObjectOp.setName("ObjectOp_TextArea");
        }
        return jtextObjectOp;
    }
    /**
     * Lazily created and cached like the other table getters. Giving the table its name is its
     * only setup.
     */
    public JTable_Tip getJTableDadosGerais() {
		if (jTableDadosGerais == null) {
			jTableDadosGerais = new JTable_Tip();
			jTableDadosGerais.setName("DadosGerais_Tabela");
		}
		return jTableDadosGerais;
	}
    public JTable_Tip getJTableObjOp() {
		if (jTableObjOp == null) {
			jTableObjOp = new JTable_Tip();
			jTableObjOp.setName("Objop_Tabela");
			jTableObjOp.setRowHeight(18);    
		}
		return jTableObjOp;   
	}
    public JTable_Tip getJTableObjOp2() {
		if (jTableObjOp2 == null) {
			jTableObjOp2 = new JTable_Tip();
			jTableObjOp2.setName("Objop2_Tabela");
			jTableObjOp2.setRowHeight(18);
		}
		return jTableObjOp2;
	}
    public JTable_Tip getJTableObjOp3() {
		if (jTableObjOp3 == null) {
			jTableObjOp3 = new JTable_Tip();
			jTableObjOp3.setName("Objop3_Tabela");
			jTableObjOp3.setRowHeight(18);
		}
		return jTableObjOp3;
	}
    public JTable_Tip getJTableImpactoOper() { 
		if (jTableImpactoOper == null) {
			// jScrollPaneImpValor must already exist here, because its width (599, from its
			// bounds) is passed to the JTable_Tip constructor. Reaching this getter before
			// getJScrollPaneImpValor would dereference null.
			jTableImpactoOper = new JTable_Tip(68,jScrollPaneImpValor.getWidth());
			// With auto-resize off, the columns keep their own widths. The scroll pane's as-needed
			// horizontal bar then lets a wider table scroll.
			jTableImpactoOper.setAutoResizeMode(JTable_Tip.AUTO_RESIZE_OFF);
			jTableImpactoOper.setName("ImpactOper_Tabela");
		}
		return jTableImpactoOper;
	}    
    public JTable_Tip getJtableEstruturas() {
		if (jtableEstruturas == null) {
			jtableEstruturas = new JTable_Tip();
			jtableEstruturas.setName("Estruturas_Tabela");
		}
		return jtableEstruturas;
	}
    public JTable_Tip getJTableEstruturasMed() {
		if (jTableEstruturasMed == null) {
			jTableEstruturasMed = new JTable_Tip();
			jTableEstruturasMed.setName("EstruturasMed_Tabela");
		}
		return jTableEstruturasMed;
	}
    public JTable_Tip getJTableEvoluRec() {
		if (jTableEvoluRec == null) {
			jTableEvoluRec = new JTable_Tip();
			jTableEvoluRec.setName("EvoluRec_Tabela");
		}
		return jTableEvoluRec;
	}
    public JTable_Tip getJTableEvoluRec1() {
		if (jTableEvoluRec1 == null) {
			jTableEvoluRec1 = new JTable_Tip();
			jTableEvoluRec1.setName("EvoluRec1_Tabela");
		}
		return jTableEvoluRec1;
	}
    public JTable_Tip getJTableUtAprov() {
		if (jTableUtAprov == null) {
			jTableUtAprov = new JTable_Tip();
			jTableUtAprov.setName("UtAprov_Tabela");
		}
		return jTableUtAprov;
	}
    public JTextArea getJTextDescArtigos() {
		if (jTextDescArtigos == null) {
			jTextDescArtigos = new JTextArea();
			jTextDescArtigos.setLineWrap(true);
			jTextDescArtigos.setWrapStyleWord(true);
			jTextDescArtigos.setFont(fmeFrame.letra);
			jTextDescArtigos.setName("DescArtigos_TextArea");
		}
		return jTextDescArtigos;
	}
    
    
    public JTable_Tip getJTableCarAct() {
		if (jTableCarAct == null) {
			jTableCarAct = new JTable_Tip();
			jTableCarAct.setName("CarAct_Tabela");
		}
		return jTableCarAct;
	}
    
    
    public JTable_Tip getJTableEstrutContr() {
		if (jTableEstrutContr == null) {
			jTableEstrutContr = new JTable_Tip();
			jTableEstrutContr.setName("EstrutContr_Tabela");
		}
		return jTableEstrutContr;
	}
    
    
    
    public JTable_Tip getJTableEstrutMed() {
		if (jTableEstrutMed == null) {
			jTableEstrutMed = new JTable_Tip();
			jTableEstrutMed.setBounds(new Rectangle(37, 829, 368, 88));
			jTableEstrutMed.setName("EstrutMed_Tabela");
		}
		return jTableEstrutMed;
	}
    public JTable_Tip getJTableUtApr() {
		if (jTableUtApr == null) {
			jTableUtApr = new JTable_Tip();
			jTableUtApr.setName("utApr_Tabela");
		}
		return jTableUtApr;
	}
    public JTable_Tip getJTableCarFutur() {
		if (jTableCarFutur == null) {
			jTableCarFutur = new JTable_Tip();
			jTableCarFutur.setName("CarFutur_Tabela");
		}
		return jTableCarFutur;
	}
    public JTable_Tip getJTableEmpr1() {
		if (jTableEmpr1 == null) {
			jTableEmpr1 = new JTable_Tip();
			jTableEmpr1.setName("Empr1_Tabela");
		}
		return jTableEmpr1;
	}
    public JTable_Tip getJTableEmpr2() {
		if (jTableEmpr2 == null) {
			jTableEmpr2 = new JTable_Tip();
			jTableEmpr2.setName("jTableEmpr2_Tabela");
		}
		return jTableEmpr2;
	}
    public JTable_Tip getJTableEvolRec() {
		if (jTableEvolRec == null) {
			jTableEvolRec = new JTable_Tip();
			jTableEvolRec.setName("EvolRec_Tabela");
		}
		return jTableEvolRec;
	}    
    /**
     * A ButtonGroup lets at most one member be selected. Selecting jcheck_Clear therefore
     * deselects jcheckOperReab, which is the only way in this code for getOperReab to return
     * false.
     */
    private ButtonGroup getescolhaPaneis() {
		if (escolhaPaneis == null) {
			escolhaPaneis = new ButtonGroup();
			escolhaPaneis.add(getJcheckOperReab());
			escolhaPaneis.add(jcheck_Clear);
		}
		return escolhaPaneis;
	}  
    public JTable_Tip getJTablePergNao() {
		if (jTablePergNao == null) {
			jTablePergNao = new JTable_Tip();
			jTablePergNao.setName("PergNao_Tabela");
		}
		return jTablePergNao;
	}    
    private JPanel getJPanel_Op() {
		// Besides its own content, this getter builds the labels that four later getters add to
		// their panels. Of those labels, only jLabel_Designacao and jlabelOpReab go on this panel,
		// together with the designation field and the two data tables.
		if (jPanelOp == null) {
			jLabel_Designacao = new JLabel();   
			jLabel_Designacao.setBounds(new Rectangle(11, 36, 329, 20));
			// The second setBounds replaces the first, leaving the label at y 10, above the field
			// at y 34.
			jLabel_Designacao.setBounds(new Rectangle(11, 10, 329, 20));
			jLabel_Designacao.setText("Designação da infra-estrutura onde vai incidir a operação" +
			 		" ");
			jLabel_Execucao = new JLabel();
			jLabel_Execucao.setText("Execução da Operação"); 
			jLabel_Execucao.setBounds(new Rectangle(7, 4, 147, 20));
			jlabelUrgANR = new JLabel();
			jlabelUrgANR.setText("Descrição sumária e objectivos gerais da operação");
			jlabelUrgANR.setBounds(new Rectangle(11, 17, 579, 21));
			jlabelObOp = new JLabel();
			jlabelObOp.setText("Situação Actual das Infra-Estruturas");
			jlabelObOp.setBounds(new Rectangle(12, 9, 465, 18));
			jlabelOpReab = new JLabel();
			jlabelOpReab.setBounds(new Rectangle(11, 70, 385, 33)); 
			jlabelOpReab.setText("Dados Gerais");
			jlabelAprAgr = new JLabel();
			jlabelAprAgr.setBounds(new Rectangle(11, 9, 550, 18));
			jlabelAprAgr.setText("Descrição sumária do Plano de Desenvolvimento Integrado do Território de Intervenção");
			jPanelOp = new JPanel();
			jPanelOp.setLayout(null);
			// The height of 373 must cover the panel's children, because refresh keeps it. The
			// lowest child, DadosGer2, ends at 249 + 112 = 361.
			jPanelOp.setBounds(new Rectangle(29, 206, 631, 373));
			jPanelOp.setBorder(BorderFactory.createEtchedBorder());
			jPanelOp.add(jlabelOpReab, null);
			jPanelOp.add(getJScrollDadosGer(), null);
		    jPanelOp.add(jLabel_Designacao, null);
		    
		    jPanelOp.add(getJTextField_Designacao(), null);
			jPanelOp.setName("Op_JPanel");
			jPanelOp.add(getJScrollDadosGer2(), null);
		}
		return jPanelOp;
	}

    public JScrollPane getJScrollDadosGer() {
		if (jScrollDadosGer == null) {
			jScrollDadosGer = new JScrollPane();
			// Spans y 113 to 241 inside jPanelOp, leaving 8 pixels before DadosGer2 at y 249.
			jScrollDadosGer.setBounds(new Rectangle(21, 113, 580, 128));
			jScrollDadosGer.setViewportView(getJTableDadosGer());
			jScrollDadosGer.setName("DadosGer_ScrollPane");
		}
		return jScrollDadosGer;
	}
    public JScrollPane getJScrollDadosGer2() {
		if (jScrollDadosGer2 == null) {
			jScrollDadosGer2 = new JScrollPane();
			// Together, setLocation and setSize below match a single setBounds(21, 249, 580, 112).
			jScrollDadosGer2.setLocation(new Point(21, 249));
			jScrollDadosGer2.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			jScrollDadosGer2.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollDadosGer2.setBorder(BorderFactory.createEtchedBorder());
			jScrollDadosGer2.setViewportView(getJTableDadosGer2());
			jScrollDadosGer2.setSize(new Dimension(580, 112));
			jScrollDadosGer2.setName("DadosGer2_ScrollPane");
		}
		return jScrollDadosGer2;
	}    
    
    private JScrollPane getJScrollPaneUrgOp() {
		if (jScrollPaneUrgOp == null) {
			jScrollPaneUrgOp = new JScrollPane();
			jScrollPaneUrgOp.setName("scrol_ScrollPane");
			jScrollPaneUrgOp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			// Inside jPanel_Text5, the title label ends at 17 + 21 = 38. This pane spans y 40 to
			// 186, within the panel's height of 230.
			jScrollPaneUrgOp.setBounds(new Rectangle(22, 40, 551, 146));
			jScrollPaneUrgOp.setViewportView(getJTextUrgANR());
			jScrollPaneUrgOp.setBorder(BorderFactory.createLineBorder(Color.black));
			// The second setName replaces "scrol_ScrollPane", so the pane ends up named
			// "UrgOp_ScrollPane".
			jScrollPaneUrgOp.setName("UrgOp_ScrollPane");  
		}
		return jScrollPaneUrgOp;
	}
    
    public JTextArea getJTextUrgANR() {
		if (jTextUrgANR == null) {
			// Wraps at word boundaries. It is the view of the scroll pane that getJScrollPaneUrgOp
			// builds.
			jTextUrgANR = new JTextArea();
			jTextUrgANR.setLineWrap(true);
			jTextUrgANR.setWrapStyleWord(true);
			jTextUrgANR.setFont(fmeFrame.letra);
			jTextUrgANR.setName("UrgANR_TextArea");  
		}
		return jTextUrgANR;
	}
    public JTable_Tip getJTableDadosGer() {
		if (jTableDadosGer == null) {
			jTableDadosGer = new JTable_Tip();
			jTableDadosGer.setName("DadosGer_Tabela");
		}
		return jTableDadosGer;
	}
    public JTable_Tip getJTableDadosGer2() {
		if (jTableDadosGer2 == null) {
			jTableDadosGer2 = new JTable_Tip();
			jTableDadosGer2.setName("DadosGer2_Tabela");
		}
		return jTableDadosGer2;
	}    
    
    private JScrollPane getJScrollPaneDescOp() {
    	if (jScrollPaneDescOp == null) {

    		jScrollPaneDescOp = new JScrollPane();
        	// The parent panel uses a null layout, so the bounds below decide the size and this
        	// 250 by 250 preferred size does not affect placement. The pane ends at 36 + 109 = 145
        	// of the panel's 157.
        	jScrollPaneDescOp.setPreferredSize(new Dimension(250, 250));
        	jScrollPaneDescOp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        	jScrollPaneDescOp.setBounds(new Rectangle(30, 36, 549, 109));
        	jScrollPaneDescOp.setViewportView(getJTextDescArtigos());
			jScrollPaneDescOp.setBorder(BorderFactory.createLineBorder(Color.black));
        	jScrollPaneDescOp.setName("DescOp_ScrollPane");

		}

        return jScrollPaneDescOp;
    }

 
    private JPanel getJPanel_Text4() {
		if (jPanel_Text4 == null) {
			// Pairs jlabelObOp with the scroll pane around jTextDescArtigos. refresh places this
			// panel after ImpactoValor.
			jPanel_Text4 = new JPanel();
			jPanel_Text4.setLayout(null);
			jPanel_Text4.setBounds(new Rectangle(29, 788, 631, 157));
			jPanel_Text4.setName("text4_texto");
			jPanel_Text4.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Text4.add(jlabelObOp, null);
			jPanel_Text4.add(getJScrollPaneDescOp(), null);
		}
		return jPanel_Text4;
	}
    
    private JPanel getJPanel_Text5() {  
		if (jPanel_Text5 == null) {
			// refresh places Text5 last, so its bottom edge sets the frame height in
			// getPreferredSize.
			jPanel_Text5 = new JPanel();
			jPanel_Text5.setLayout(null);
			jPanel_Text5.setBounds(new Rectangle(30, 1892, 631, 230));
			jPanel_Text5.setName("text5_texto");
			jPanel_Text5.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Text5.add(getJScrollPaneUrgOp(), null);
			jPanel_Text5.add(jlabelUrgANR, null);
		}
		return jPanel_Text5;
	}
    public ButtonGroup getJButtonGroup_grupo() {
		if (jButtonGroup_grupo == null) {
			jButtonGroup_grupo = new ButtonGroup(); 
		}
		return jButtonGroup_grupo;
	}
	public JTable_Tip getJtableCaractBarr1() {
		if (jtableCaractBarr1 == null) {
			jtableCaractBarr1 = new JTable_Tip();
			jtableCaractBarr1.setBounds(new Rectangle(5, 98, 600, 69));
			jtableCaractBarr1.setName("CaractBarr1_Tabela");
		}
		return jtableCaractBarr1;
	}
	private JPanel getJPanel_TextAprAgr() {
		if (jPanel_TextAprAgr == null) {
			jPanel_TextAprAgr = new JPanel();
			jPanel_TextAprAgr.setLayout(null);
			// refresh places this panel between Text4 and Text5. Its scroll pane ends at 36 + 100
			// = 136 of the panel's height of 175.
			jPanel_TextAprAgr.setBounds(new Rectangle(30, 1705, 631, 175));
			jPanel_TextAprAgr.setName("text4_texto");
			jPanel_TextAprAgr.setBorder(BorderFactory.createEtchedBorder());
			jPanel_TextAprAgr.add(jlabelAprAgr, null);
			jPanel_TextAprAgr.add(getJScrollPaneAprAgr(), null);
		}
		return jPanel_TextAprAgr;
	}
	private JScrollPane getJScrollPaneAprAgr() {
		if (jScrollPaneAprAgr == null) {
			jScrollPaneAprAgr = new JScrollPane();
			jScrollPaneAprAgr.setBounds(new Rectangle(30, 36, 549, 100));
			jScrollPaneAprAgr.setName("agr_ScrollPane");
			jScrollPaneAprAgr.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPaneAprAgr.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPaneAprAgr.setViewportView(getJTextAprAgr());  
			// As with the DescOp pane, the explicit bounds rather than this preferred size decide
			// placement under the parent's null layout.
			jScrollPaneAprAgr.setPreferredSize(new Dimension(250, 250));
		}
		return jScrollPaneAprAgr;
	}
	public JTextArea getJTextAprAgr() {
		if (jTextAprAgr == null) {
			jTextAprAgr = new JTextArea();
			jTextAprAgr.setFont(fmeFrame.letra);
			jTextAprAgr.setWrapStyleWord(true);
			jTextAprAgr.setLineWrap(true);  
			jTextAprAgr.setName("AprAgr_TextArea"); 
		}
		return jTextAprAgr; 
	}
	private JPanel getJPanel_ObjOp() {
		// The panel holds the Lig field, three tables and the Inter and Inf Sim/Nao pairs. Those
		// check boxes are created below before the group getters run, because the group getters
		// read the fields directly.
		if (jPanelObjOp == null) {
			jlabelObjOp1 = new JLabel();
			jlabelObjOp1.setBounds(new Rectangle(11, 11, 389, 26));
			jlabelObjOp1.setText("<html>Objectivos Gerais da Operação</html>");
			jLabel_Infra = new JLabel();
			jLabel_Infra.setBounds(new Rectangle(30, 80, 329, 20));
			// The second setBounds replaces the first, so the heading sits at y 37, above the
			// first table at y 118.
			jLabel_Infra.setBounds(new Rectangle(250, 37, 329, 20));
			jLabel_Infra.setText("<html><b>Infra-Estruturas</b></html>");
			jLabel_Operacao = new JLabel();
			jLabel_Operacao.setBounds(new Rectangle(30, 80, 329, 20));
			// Again the second setBounds wins, placing this heading at y 400, between the Inter
			// row at 330 and the Inf row at 436.
			jLabel_Operacao.setBounds(new Rectangle(250, 400, 329, 20));
			jLabel_Operacao.setText("<html><b>Operação</b></html>");
			jLabel_Lig = new JLabel();
			jLabel_Lig.setBounds(new Rectangle(33, 80, 329, 20));
			// The final bounds put the label at y 75, on the same row as jTextField_Lig, which
			// starts at x 240.
			jLabel_Lig.setBounds(new Rectangle(20, 75, 329, 20));
			jLabel_Lig.setText("Identificação de um ponto de ligação: ");
			jLabel_Inter = new JLabel();  
			jLabel_Inter.setBounds(new Rectangle(33, 330, 377, 20));
			jLabel_Inter.setText("Interligação com outros investimentos ao nível das explorações: ");
			jLabel_Inf = new JLabel(); 
			jLabel_Inf.setBounds(new Rectangle(30, 436, 377, 20));
			jLabel_Inf.setText("Infra-estruturas de electrificação enquandaradas no PDITerritório:");
			jLabel_Dec = new JLabel(); 
			jLabel_Dec.setBounds(new Rectangle(30, 465, 377, 20));
			jLabel_Dec.setText("Declaração do impacto ambiental: ");
			jPanelObjOp = new JPanel();
			jPanelObjOp.setLayout(null);
			// The height of 554 must cover the lowest child, because refresh keeps it. ObjOp3 ends
			// at 470 + 68 = 538.
			jPanelObjOp.setBounds(new Rectangle(29, 1078, 631, 554));     
			jPanelObjOp.setBorder(BorderFactory.createEtchedBorder());
			jPanelObjOp.add(jlabelObjOp1, null);
			jPanelObjOp.add(jLabel_Lig, null);
			jPanelObjOp.add(jLabel_Infra, null);
			jPanelObjOp.add(jLabel_Inf, null);
			jPanelObjOp.add(jLabel_Operacao, null);
			jPanelObjOp.add(jLabel_Inter, null);
			jPanelObjOp.add(getJTextField_Lig(), null);
			jPanelObjOp.add(getJScrollPane_ObjOp1(), null);
			jPanelObjOp.add(getJScrollPane_ObjOp2(), null);
			jPanelObjOp.add(getJScrollPane_ObjOp3(), null);  
			jPanelObjOp.add(getJCheckBox_interNao(), null); 
		    jPanelObjOp.add(getJCheckBox_interSim(), null);
		    jPanelObjOp.add(getJCheckBox_infNao(), null);
		    jPanelObjOp.add(getJCheckBox_infSim(), null);
		    getJButtonGroup_Inter();     
			getJButtonGroup_Inf(); 
			getJButtonGroup_Dec();
			jPanelObjOp.setName("ObjOp_JPanel");
		}
		return jPanelObjOp;
	}
	public JScrollPane getJScrollPane_ObjOp1() {
		if (jScrollObjOp1 == null) {
			jScrollObjOp1 = new JScrollPane();
			jScrollObjOp1.setName("obj_ScrollPane");
			jScrollObjOp1.setViewportView(getJTableObjOp());          
			// Spans y 118 to 200. ObjOp2 follows at 227 to 309, just above the Inter row at 330.
			jScrollObjOp1.setBounds(new Rectangle(31, 118, 572, 82));   
		}
		return jScrollObjOp1;
	}
	public JScrollPane getJScrollPane_ObjOp2() {
		if (jScrollObjOp2 == null) {
			jScrollObjOp2 = new JScrollPane();
			jScrollObjOp2.setName("obj2_ScrollPane");
			jScrollObjOp2.setBounds(new Rectangle(31, 227, 572, 82));
			jScrollObjOp2.setViewportView(getJTableObjOp2());
		}
		return jScrollObjOp2;
	}
	public JScrollPane getJScrollPane_ObjOp3() {
		if (jScrollObjOp3 == null) {
			jScrollObjOp3 = new JScrollPane();
			jScrollObjOp3.setName("obj3_ScrollPane");
			// Spans y 470 to 538 and is narrower, at 500 pixels, than the other two tables, which
			// are 572 pixels wide.
			jScrollObjOp3.setBounds(new Rectangle(31, 470, 500, 68));
			jScrollObjOp3.setViewportView(getJTableObjOp3());  
		}
		return jScrollObjOp3;
	}
	public JTextArea getJTextAprCrtHi() {
		if (jTextAprCrtHi == null) {
			jTextAprCrtHi = new JTextArea();
			jTextAprCrtHi.setFont(fmeFrame.letra);
			jTextAprCrtHi.setWrapStyleWord(true);
			jTextAprCrtHi.setLineWrap(true);
			jTextAprCrtHi.setName("AprCrtHi_TextArea");
		}
		return jTextAprCrtHi;  
	}
	public JTable_Tip getJTableIndEfici() {
		if (jTableIndEfici == null) {
			jTableIndEfici = new JTable_Tip();
			jTableIndEfici.setName("IndEfici_Tabela");
		}
		return jTableIndEfici;
	}
	private JPanel getJPanelConcr2() {
		if (jPanelConcr2 == null) {
			// The panel's only child is getJScrollPaneEmpr1, which shows jTableEmpr2. That pane
			// ends at 17 + 82 = 99 within the height of 112.
			jPanelConcr2 = new JPanel();
			jPanelConcr2.setLayout(null);
			jPanelConcr2.setName("JPanelConcr2_JPanel");
			jPanelConcr2.add(getJScrollPaneEmpr1(), null);
			jPanelConcr2.setBorder(BorderFactory.createEtchedBorder());
			jPanelConcr2.setBounds(new Rectangle(30, 2333, 631, 112));
		}
		return jPanelConcr2;
	}
	public JScrollPane getJScrollPaneEmpr1() {
		if (jScrollPaneEmpr1 == null) {
			jScrollPaneEmpr1 = new JScrollPane();
			jScrollPaneEmpr1.setName("jScrollPaneEmpr1_ScrollPane");
			jScrollPaneEmpr1.setViewportView(getJTableEmpr2());
			jScrollPaneEmpr1.setBounds(new Rectangle(35, 17, 552, 82));
		}
		return jScrollPaneEmpr1;
	}
	public JPanel getJPanelImpactoValor() {
		if (jPanelImpactoValor == null) { 
			jPanelImpactoValor = new JPanel();
			jPanelImpactoValor.setLayout(null);
			jPanelImpactoValor.setName("JPanelImpactoValor_JPanel");
			// Its scroll pane spans x 25 to 624 and y 25 to 178. That fits the 640 width refresh
			// gives the panel and the height of 189 that refresh keeps.
			jPanelImpactoValor.setBounds(new Rectangle(30, 2136, 631, 189));
			jPanelImpactoValor.setBorder(BorderFactory.createEtchedBorder());
			jPanelImpactoValor.add(getJScrollPaneImpValor(), null);
		}
		return jPanelImpactoValor;
	}
	public JScrollPane getJScrollPaneImpValor() {
		if (jScrollPaneImpValor == null) {
			jScrollPaneImpValor = new JScrollPane();
			jScrollPaneImpValor.setName("JScrollPaneImpValor_ScrollPane");
			jScrollPaneImpValor.setBounds(new Rectangle(25, 25, 599, 153));
			// the table's width is taken from this pane, so the bounds are set first
			jScrollPaneImpValor.setViewportView(getJTableImpactoOper());         
			// The horizontal bar appears only when the table's total column width exceeds the
			// viewport, which auto-resize being off makes possible.
			jScrollPaneImpValor.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		}
		return jScrollPaneImpValor;
	}
	/**
	 * Dates panel. It adds jLabel_Execucao, created by getJPanel_Op, which must have run first.
	 */
	private JPanel getJPanel_Calendariza1() {
		if (jPanel_Calendariza1 == null) {
			jLabel_tipo1 = new JLabel();
			// The format hints start at x 412 and 411, just right of the date fields, which end at
			// 300 + 108 = 408 and 299 + 108 = 407.
			jLabel_tipo1.setBounds(new Rectangle(412, 34, 94, 21));
			jLabel_tipo1.setBackground(new Color(235, 235, 235));
			jLabel_tipo1.setFont(fmeFrame.letra_titulo);
			jLabel_tipo1.setText("(aaaa-mm-dd)");
			jLabel_tipo2 = new JLabel();
			jLabel_tipo2.setBounds(new Rectangle(411, 59, 94, 21));
			jLabel_tipo2.setBackground(new Color(235, 235, 235));
			jLabel_tipo2.setFont(fmeFrame.letra_titulo);
			jLabel_tipo2.setText("(aaaa-mm-dd)");
			jLabel_DataFinal2 = new JLabel();
			jLabel_DataFinal2.setBounds(new Rectangle(118, 59, 178, 21));
			jLabel_DataFinal2.setBackground(new Color(235, 235, 235));
			jLabel_DataFinal2.setFont(fmeFrame.letra_titulo);
			jLabel_DataFinal2.setText("Data de Termo da Operação");
			jLabel_DataInicial2 = new JLabel();
			jLabel_DataInicial2.setBounds(new Rectangle(119, 34, 174, 21));
			jLabel_DataInicial2.setFont(fmeFrame.letra_titulo);
			jLabel_DataInicial2.setText("Data de Início da Operação");
			jLabel_DataInicial2.setBackground(new Color(235, 235, 235));
			jLabel_nota = new JLabel();
			jLabel_nota.setBounds(new Rectangle(50, 84, 600, 21));
			jLabel_nota.setFont(fmeFrame.letra_titulo);
			jLabel_nota.setText("Nota: A data de Início da Operação não pode ser anterior à data de submissão do Pedido de Apoio.");
			jLabel_nota.setBackground(new Color(235, 235, 235));
			// This second setFont replaces letra_titulo, so the note is drawn in fmeFrame.letra.
			jLabel_nota.setFont(fmeFrame.letra);
			jPanel_Calendariza1 = new JPanel();
			jPanel_Calendariza1.setLayout(null);
			jPanel_Calendariza1.setBorder(fmeFrame.bordo_gravado);   
			// The height of 110 must cover the note, which ends at 84 + 21 = 105, because refresh
			// keeps this height.
			jPanel_Calendariza1.setBounds(new Rectangle(30, 954, 633, 110));
			jPanel_Calendariza1.add(getJButton_PEA(), null);
			jPanel_Calendariza1.add(jLabel_DataInicial2, null);
			jPanel_Calendariza1.add(jLabel_DataFinal2, null);
			jPanel_Calendariza1.add(jLabel_tipo1, null);  
			jPanel_Calendariza1.add(jLabel_tipo2, null);  
			jPanel_Calendariza1.add(jLabel_nota, null); 
			jPanel_Calendariza1.add(getJTextField_DataFinal2(), null); 
			jPanel_Calendariza1.add(getJTextField_DataInicial2(), null);  
			jPanel_Calendariza1.add(jLabel_Execucao, null);
			jPanel_Calendariza1.setName("Calendariza1_JPanel");
		}   
		return jPanel_Calendariza1;    
	}
	private JButton getJButton_PEA() {
		if (jButton_PEA == null) {
			jButton_PEA = new JButton();
			jButton_PEA.setText("<html>Actualização <br><center>do</center><center> PEA</center></html>");
		}
		return jButton_PEA;
	}      
	
  	public JFormattedTextField getJTextField_DataFinal2() {
  		if (jTextField_DataFinal2 == null) {
  			// No formatter is installed here, so the field accepts free text. The expected
  			// "(aaaa-mm-dd)" form is only shown by the label beside it.
  			jTextField_DataFinal2 = new JFormattedTextField();
  			jTextField_DataFinal2.setBounds(new Rectangle(299, 59, 108, 19));
  			jTextField_DataFinal2.setEditable(true);
  			jTextField_DataFinal2.setName("DataFinal2_TextField");
  		}
  		return jTextField_DataFinal2;
  	}
  	/**
  	 * Declared to return JTextField although the field is a JFormattedTextField. Callers need a
  	 * cast to reach the formatted-field methods.
  	 */
  	public JTextField getJTextField_DataInicial2() {
  		if (jTextField_DataInicial2 == null) {
  			jTextField_DataInicial2 = new JFormattedTextField();
  			jTextField_DataInicial2.setBounds(new Rectangle(300, 34, 108, 19));
  			jTextField_DataInicial2.setEditable(true);
  			jTextField_DataInicial2.setName("DataInicial2_TextField");  
  		}
  		return jTextField_DataInicial2;
  	}
  	public JTextField getJTextField_Designacao() {
  		if (jTextField_Designacao == null) {
  			jTextField_Designacao = new JTextField();
  			jTextField_Designacao.setBounds(new Rectangle(29, 35, 191, 20));
  			// The second setBounds wins: the field is 448 wide at y 34, below jLabel_Designacao at
  			// y 10.
  			jTextField_Designacao.setBounds(new Rectangle(29, 34, 448, 20));
  			jTextField_Designacao.setName("Field_TextField");
  		}
  		return jTextField_Designacao;
  	}
  	public JTextField getJTextField_Lig() {
  		if (jTextField_Lig == null) {
  			jTextField_Lig = new JTextField();
  			jTextField_Lig.setBounds(new Rectangle(370, 79, 191, 20));
  			// The second setBounds wins, putting the field at x 240 and y 75, 350 wide, on the
  			// same row as jLabel_Lig.
  			jTextField_Lig.setBounds(new Rectangle(240, 75, 350, 20));
  			jTextField_Lig.setName("Lig_TextField");
  		}
  		return jTextField_Lig;
  	}
	private JPanel getJPanel_Organizacao2() {
		if (jPanel_Organizacao2 == null) {
			jPanel_Organizacao2 = new JPanel();   
			jPanel_Organizacao2.setLayout(null);
			// The title label is kept in a local variable, so no other method can reach it. It
			// sits above the scroll pane, which starts at y 37.
			JLabel jlabel_Organizacao2Titulo = new JLabel();  
			jlabel_Organizacao2Titulo.setText("A operação localiza-se em áreas com condicionantes?");
			jlabel_Organizacao2Titulo.setBounds(new Rectangle(11, 6, 442, 18));
			jPanel_Organizacao2.setBorder(BorderFactory.createEtchedBorder());  
			jPanel_Organizacao2.setBounds(new Rectangle(29, 579, 631, 160));
			jPanel_Organizacao2.add(getJScrollPane_Organizacao2(), null);
			jPanel_Organizacao2.add(jlabel_Organizacao2Titulo);
			jPanel_Organizacao2.setName("Organizacao2_JPanel");   
		}
		return jPanel_Organizacao2;
	}
	public JScrollPane getJScrollPane_Organizacao2() {
		if (jScrollPane_Organizacao2 == null) {
			jScrollPane_Organizacao2 = new JScrollPane();
			// Together with setSize below, this gives bounds of (19, 37, 599, 108). The pane ends
			// at y 145, within the panel's height of 160.
			jScrollPane_Organizacao2.setLocation(new Point(19, 37));     
			jScrollPane_Organizacao2.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Organizacao2.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Organizacao2.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_Organizacao2.setViewportView(getJTable_Organizacao2());
			jScrollPane_Organizacao2.setSize(new Dimension(599, 108));   
			jScrollPane_Organizacao2.setName("Oraganizacao2_ScrollPane");   
		}
		return jScrollPane_Organizacao2;
	}
	public JTable_Tip getJTable_Organizacao2() {
		if (jTable_Organizacao2 == null) {
			jTable_Organizacao2 = new JTable_Tip();
			jTable_Organizacao2.setFont(fmeFrame.letra);
			jTable_Organizacao2.setRowHeight(18);
			// Auto-resize is off, so the columns keep their widths and the enclosing pane's
			// as-needed horizontal bar handles overflow.
			jTable_Organizacao2.setAutoResizeMode(JTable_Tip.AUTO_RESIZE_OFF);
			jTable_Organizacao2.setName("Organizacao2_Tabela");
		}
		return jTable_Organizacao2;
	}
	public JCheckBox getJCheckBox_interSim() {
		if (jCheckBox_interSim == null) {
			jCheckBox_interSim = new JCheckBox();
			// No action command is set, so AbstractButton reports the text "Sim" as the command.
			// The Nao boxes set "Nao" explicitly, which matches their text.
			jCheckBox_interSim.setText("Sim");
			jCheckBox_interSim.setBounds(new Rectangle(419, 330, 53, 18));
			jCheckBox_interSim.setFont(fmeFrame.letra);
		    jCheckBox_interSim.setName("interSim_CheckBox");
		}
		return jCheckBox_interSim;
	}
	public JCheckBox getJCheckBox_interNao() {
		if (jCheckBox_interNao == null) {
			jCheckBox_interNao = new JCheckBox();
			jCheckBox_interNao.setText("Nao");
			jCheckBox_interNao.setActionCommand("Nao");
			jCheckBox_interNao.setBounds(new Rectangle(475, 330, 53, 18));
			jCheckBox_interNao.setFont(fmeFrame.letra);
			jCheckBox_interNao.setName("interNao_CheckBox");
		}
		return jCheckBox_interNao;
	}
	public JCheckBox getJCheckBox_infSim() {
		if (jCheckBox_infSim == null) {
			jCheckBox_infSim = new JCheckBox();
			jCheckBox_infSim.setText("Sim");
			jCheckBox_infSim.setBounds(new Rectangle(419, 436, 53, 18));
			jCheckBox_infSim.setFont(fmeFrame.letra);
		    jCheckBox_infSim.setName("infSim_CheckBox");
		}
		return jCheckBox_infSim;
	}
	public JCheckBox getJCheckBox_infNao() {
		if (jCheckBox_infNao == null) {
			jCheckBox_infNao = new JCheckBox();
			jCheckBox_infNao.setText("Nao");
			jCheckBox_infNao.setActionCommand("Nao");
			jCheckBox_infNao.setBounds(new Rectangle(475, 436, 53, 18));
			jCheckBox_infNao.setFont(fmeFrame.letra);
			jCheckBox_infNao.setName("infNao_CheckBox");   
		}
		return jCheckBox_infNao;
	}
	public JCheckBox getJCheckBox_decSim() {
		if (jCheckBox_decSim == null) {
			jCheckBox_decSim = new JCheckBox();
			jCheckBox_decSim.setText("Sim");
			// Uses the row layout of the other pairs at y 465, with Sim at x 419 and Nao at x 475.
			jCheckBox_decSim.setBounds(new Rectangle(419, 465, 53, 18));
			jCheckBox_decSim.setFont(fmeFrame.letra);
		    jCheckBox_decSim.setName("decSim_CheckBox");
		}
		return jCheckBox_decSim; 
	}
	public JCheckBox getJCheckBox_decNao() {
		if (jCheckBox_decNao == null) {
			jCheckBox_decNao = new JCheckBox();
			jCheckBox_decNao.setText("Nao");
			jCheckBox_decNao.setActionCommand("Nao");
			jCheckBox_decNao.setBounds(new Rectangle(475, 465, 53, 18));
			jCheckBox_decNao.setFont(fmeFrame.letra);
			jCheckBox_decNao.setName("decNao_CheckBox");   
		}
		return jCheckBox_decNao;
	}
/**
 * Reads the fields, not the getters, so jCheckBox_interSim and jCheckBox_interNao must already
 * exist; getJPanel_ObjOp creates them before calling this. jCheckBox_Clear joins the group so that
 * selecting it deselects both visible boxes.
 */
private ButtonGroup getJButtonGroup_Inter() {
		if (jButtonGroup_Inter == null) {
			jButtonGroup_Inter = new ButtonGroup();
			jButtonGroup_Inter.add(jCheckBox_interSim);
			jButtonGroup_Inter.add(jCheckBox_interNao);
			jButtonGroup_Inter.add(jCheckBox_Clear);
		}
		return jButtonGroup_Inter;
	}
/**
 * Same rule as the Inter group: jCheckBox_infSim and jCheckBox_infNao must be created first.
 * Selecting jCheckBox2_Clear deselects the visible pair.
 */
private ButtonGroup getJButtonGroup_Inf() {
		if (jButtonGroup_Inf == null) {
			jButtonGroup_Inf = new ButtonGroup();
			jButtonGroup_Inf.add(jCheckBox_infSim);
			jButtonGroup_Inf.add(jCheckBox_infNao);
			jButtonGroup_Inf.add(jCheckBox2_Clear);
		}
		return jButtonGroup_Inf;
	}
	private ButtonGroup getJButtonGroup_Dec() {
		if (jButtonGroup_Dec == null) { 
			jButtonGroup_Dec = new ButtonGroup();
			jButtonGroup_Dec.add(jCheckBox_decSim);
			jButtonGroup_Dec.add(jCheckBox_decNao);
			jButtonGroup_Dec.add(jCheckBox3_Clear);
		}
		return jButtonGroup_Dec;
	}
}
