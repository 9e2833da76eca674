/*
 * Holds the single free-text field "obj", read from the text area on the txt_desc_obj page.
 * Validation rejects text longer than 32000 characters.
 */
package fme;

class CBRegisto_obj_txt extends CBRegisto
{
    public String getPagina() {
    	return "txt_desc_obj";
    }
    
    Frame_Texto1B_2 PAG = null;

    CBRegisto_obj_txt()
    {
        tag = "obj_text";
        PAG = (Frame_Texto1B_2)fmeFrame.Paginas.getPage("txt_desc_obj");

        if(PAG == null) return;

        started = true;
        Campos.add(new CHCampo_TextArea("obj",PAG.getJTextArea_Txt(),this));
     
    }
    
    CHValid_Grp validar(CHValid_Grp err_list)
    {
        if(err_list==null) { err_list = new CHValid_Grp(this,"Fundamentação dos valores previsionais"); }
        // extract() comes before the length check, so the check reads the field as it stands after
        // extraction.
        extract();
        
        String erro = 
            "Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.";
        // Exactly 32000 characters passes; 32001 adds one message. An empty field is never
        // checked.
        if (!getByName("obj").isEmpty()) {
            if (getByName("obj").v.length()>32000)
                err_list.add_msg(new CHValid_Msg("obj",erro));
        }
        return err_list;
    }
}
