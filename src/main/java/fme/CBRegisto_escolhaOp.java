/*
 * Binds one option field, check_CCG1 with values "0" and "1", to the operation checkbox on the
 * sitActual page, then sets it on and locks it. If that page is not registered yet, the
 * constructor leaves started false and after_open does nothing. After loading, after_open fetches
 * the page again and refreshes it.
 */
package fme;

class CBRegisto_escolhaOp extends CBRegisto
{
    Frame_sitActual PAG = null;

     CBRegisto_escolhaOp()
     {
          tag = "escolhaOp";


          PAG = (Frame_sitActual)fmeFrame.Paginas.getPage("sitActual");

          if(PAG == null) return;

          started = true;


          String opt2[] = {"0","1"};
          CHCampo_Opt escolha = new CHCampo_Opt("check_CCG1",opt2,this);
          escolha.addComponent(PAG.getJcheckOperReab());
          escolha.dummy = PAG.jcheck_Clear;
          
          Campos.add(escolha);
          
          getByName("check_CCG1").setStringValue("1");
          PAG.getJcheckOperReab().setSelected(true);
          
          // doClick runs the checkbox's listeners as a real click would, after the field value and
          // selection are set; setEnabled(false) then stops the user from changing it.
          PAG.getJcheckOperReab().doClick();
          PAG.getJcheckOperReab().setEnabled(false);

    }
    
    void on_update(String tag) {System.out.println("poc");}
    
     void after_open()
     {
          if(!started) return;

          PAG = (Frame_sitActual)fmeFrame.Paginas.getPage("sitActual");
          PAG.refresh();
     }
     
    CHValid_Grp validar(CHValid_Grp err_list)
    {
        if(err_list==null) { err_list = new CHValid_Grp(this,"Situação actual do aproveitamento hidroagrícula"); }
        if(this.isEmpty()) err_list.add_msg( new CHValid_Msg("per","Lista vazia"));
        return err_list;
    }
    
}
