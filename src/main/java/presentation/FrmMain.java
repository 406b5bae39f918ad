/*
 * Shows an AWT window with employees on the left and the orders of the selected employee on the
 * right, with both lists fetched through the shared GestionnaireCommandes instance. The
 * constructor builds the widgets and then loads the employee feed, which selects the first
 * employee. After that, any change in the employee list or in the format choice calls
 * selectEmploye for the selected row, which clears the order list and refills it. In "Atom" format
 * each order's toString becomes a row; in "Text" format each received line is written to standard
 * output and the list stays empty. Closing the window disposes it, and the resulting closed event
 * ends the process.
 */
package presentation;

import gestionnaire.GestionnaireCommandes;

import java.awt.Choice;
import java.awt.Frame;
import java.awt.Label;
import java.awt.List;
import java.io.BufferedReader;

import javax.swing.GroupLayout;
import javax.swing.LayoutStyle;

import modele.Employe;

import transport.AtomCommandes;
import transport.AtomEmployes;

public class FrmMain extends Frame {
    /**
     * Placeholder row shown when the Atom feed of an employee holds zero orders, so an empty
     * result can be told apart from a failed or null one.
     */
    private static final String AUCUNE = "<Aucune>";
    /**
     * Entry i of this feed matches row i of lstEmployes; selectEmploye looks employees up by that
     * shared position.
     */
    private AtomEmployes listeEmployes;
    /**
     * Replaced on every Atom refresh, so it only reflects the employee shown last.
     */
    private AtomCommandes listeCommandes;
    private GestionnaireCommandes gestionnaireCommandes = GestionnaireCommandes.getUniqueInstance();   
    private Choice chFormat;  
    private Label label1;
    private Label label2;
    private Label lblCommandes;
    private List lstCommandes;
    private List lstEmployes;
    
    /**
     * initComponents must run first, because chargerEmployes writes into lstEmployes and chFormat,
     * which are still null before it.
     */
    public FrmMain() throws Exception {
        initComponents();
        chargerEmployes();
    }

    /**
     * Opens the window; the web service must already be running.
     */
    public static void main(String[] args) throws Exception {
        new FrmMain().setVisible(true);
    }

    /**
     * Names are added in entry order, so a row index in lstEmployes is also the index into
     * listeEmployes entries; selectEmploye relies on this. A null or empty feed returns early,
     * leaving both lists empty and nothing selected.
     */
    private void chargerEmployes() throws Exception {
        listeEmployes = gestionnaireCommandes.getListeEmployes();
        if(listeEmployes==null||listeEmployes.getEntries().isEmpty())return;
        // On doit récupérer la liste des employes
        for(int i=0;i<listeEmployes.getEntries().size();i++){
            lstEmployes.add(listeEmployes.getEntries().get(i).getContents().getNom());
        }
        // Index 0 is "Atom" because initComponents adds "Atom" before "Text", so the first load
        // always uses the Atom feed.
        chFormat.select(0);
        lstEmployes.select(0);  // on va chercher les commandes du 1er employé
        selectEmploye(0);
    }
    
    

    private void initComponents() {
    	label1 = new java.awt.Label();
        lstEmployes = new java.awt.List();
        lblCommandes = new java.awt.Label();
        lstCommandes = new java.awt.List();
        label2 = new java.awt.Label();
        chFormat = new java.awt.Choice();

        setResizable(true);
        setTitle("Commandes de capsules de café");
        // windowClosing only disposes the frame; the dispose then fires windowClosed, and that
        // handler exits the JVM.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosed(java.awt.event.WindowEvent evt) {
                formWindowClosed(evt);
            }
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        label1.setText("Employés");

        // itemStateChanged cannot throw checked exceptions, so a failed fetch is printed to the
        // error stream and the window keeps running with whatever the lists held.
        lstEmployes.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
            	try
            	{
            		lstEmployesItemStateChanged(evt);
            	}catch(Exception e){e.printStackTrace();}
            }
        });

        chFormat.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
            	try
            	{
            		chFormatItemStateChanged(evt);
            	}catch(Exception e){e.printStackTrace();}
            }
        });

        lblCommandes.setText("Commandes");

        // Disabled, so the order list is display only and its rows cannot be selected.
        lstCommandes.setEnabled(false);

        label2.setText("Format : ");

        // Item order fixes index 0 as "Atom" for chargerEmployes, and these exact strings are
        // compared in selectEmploye, so a renamed item must be renamed in both places.
        chFormat.add("Atom");
        chFormat.add("Text");

        // Two columns: employees on the left (157 wide, 250 high), and on the right the orders
        // list (at least 232 wide) stacked above the format row.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(label1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(lstEmployes, GroupLayout.PREFERRED_SIZE, 157, GroupLayout.PREFERRED_SIZE))
                    .addGap(29, 29, 29)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(label2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addGap(21, 21, 21)
                            .addComponent(chFormat, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addComponent(lblCommandes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(lstCommandes, GroupLayout.DEFAULT_SIZE, 232, Short.MAX_VALUE))
                    .addContainerGap(19, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(label1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(lblCommandes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(lstEmployes, GroupLayout.PREFERRED_SIZE, 250, GroupLayout.PREFERRED_SIZE)
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(lstCommandes, GroupLayout.PREFERRED_SIZE, 186, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(label2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(chFormat, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
        );

        pack();
    }

    private void formWindowClosing(java.awt.event.WindowEvent evt) {
        dispose();
    }

    private void formWindowClosed(java.awt.event.WindowEvent evt) {
        System.exit(0);
    }
    
    private void lstEmployesItemStateChanged(java.awt.event.ItemEvent evt) throws Exception {
        // With no row selected, getSelectedIndex returns -1, and get(-1) in selectEmploye throws;
        // the listener then prints the exception.
        selectEmploye(lstEmployes.getSelectedIndex());
    }
    
    private void chFormatItemStateChanged(java.awt.event.ItemEvent evt) throws Exception {
    	// Changing format reloads the same employee, so the list always matches the current
    	// format.
    	selectEmploye(lstEmployes.getSelectedIndex());
    }
       
     
    /**
     * pos must be a valid index into both lstEmployes and listeEmployes entries. Example: an
     * employee with 3 orders in Atom format gives 3 rows, with 0 orders it gives one "<Aucune>"
     * row, and with null entries the list stays empty.
     */
    private void selectEmploye(int pos) throws Exception {
    	lstEmployes.select(pos);
        Employe e = listeEmployes.getEntries().get(pos).getContents();
        // Cleared first so each call replaces the previous employee's rows instead of adding to
        // them.
        lstCommandes.removeAll();
        if(chFormat.getSelectedItem().equals("Text")) {
        	BufferedReader listeCommandesTxt = gestionnaireCommandes.getListeCommandesEmployeTxt(e);
        	// Reads until readLine returns null at the end of the stream.
        	String line = listeCommandesTxt.readLine();
        	while(line != null) {
        		System.out.println(line);
        		line = listeCommandesTxt.readLine();
        	}
        }
        // chFormat holds only "Atom" and "Text", so exactly one of the two branches runs.
        if(chFormat.getSelectedItem().equals("Atom")) {
        	listeCommandes = gestionnaireCommandes.getListeCommandesEmploye(e);
        	if(listeCommandes.getEntries()==null)return;
        	for(int i=0;i<listeCommandes.getEntries().size();i++){
        		lstCommandes.add(listeCommandes.getEntries().get(i).getContents().toString());
        	}
        	if(listeCommandes.getEntries().size()==0){
        		lstCommandes.add(AUCUNE);
        	}
        }
    }
}
