package fme;

/**
 * Created last of all the blocks and holds no field: once it has started, the whole form is up.
 */
class CBRegisto_Grupo extends CBRegisto {
	CBRegisto_Grupo()  { 
		tag="Grupo";
		started = true;	
	}
}
