package fme;

/**
 * What the window asks of a page: print it, clear its data, validate it.
 */
public interface Pagina_Base {
	void print_page();

	void clear_page();

	CHValid_Grp validar_pg();
}
