/*
 * Serves employees and their orders over JAX-RS as Atom XML, HTML or plain text. Several methods
 * share a path, and the framework picks one by the request's Accept and Content-Type headers.
 * Employees come from EmployeDao and orders from CommandeDao. HTML pages build their links from
 * the request's base URI, so the links stay under the same deployment root. Names and order text
 * pass through escapeHtml before they go into HTML.
 */
package webServices;

import base.CommandeDao;
import base.EmployeDao;

import java.util.ArrayList;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.UriInfo;

import modele.Commande;
import modele.Employe;

import transport.AtomCommandes;
import transport.AtomEmploye;
import transport.AtomEmployes;

@Path("/")
public class webServices_2 {

	/**
	 * Shares ListeEmployes with the HTML method below, and the Accept header picks between them.
	 */
	@GET
	@Path("ListeEmployes")
	@Produces(MediaType.APPLICATION_ATOM_XML)
	public AtomEmployes getListeEmployes(@Context UriInfo info) {
		System.out.println("getListeEmployesServeur ATOM");
		String baseURI = info.getBaseUri().toString();
		return new AtomEmployes(baseURI+"Employes", EmployeDao.getListeEmployes());
	}
	
	@GET
	@Path("ListeEmployes")
	@Produces(MediaType.TEXT_HTML)
	public String getListeEmployesHTML(@Context UriInfo info) {
		System.out.println("getListeEmployesServeur HTML");
		String baseURI = info.getBaseUri().toString();
		ArrayList<Employe> alEmployes = EmployeDao.getListeEmployes();
		StringBuffer sb = new StringBuffer();
		sb.append("<HTML>");
		// Each employee gets three links under ListeCommandeEmploye: the bare id, the id plus
		// /edit and the id plus /delete. For id 3 the edit link is the base URI followed by
		// ListeCommandeEmploye/3/edit.
		for (int i = 0; i < alEmployes.size(); i++) {
			// Hyperlien vers les employes avec les methode edit et delete
			sb.append(escapeHtml(alEmployes.get(i).getNom()) + " " +
					  "<a href='" + baseURI + "ListeCommandeEmploye/" +
					  alEmployes.get(i).getId() + "'>" + "detail" + "</a>" + " " +
					  "<a href='" + baseURI + "ListeCommandeEmploye/" +
					  alEmployes.get(i).getId() + "/edit'>" + "edit" + "</a>" + " " +
					  "<a href='" + baseURI + "ListeCommandeEmploye/" +
					  alEmployes.get(i).getId() + "/delete'>" + "delete" + "</a>" + "<br />");
		}
		sb.append("</HTML>");
		return sb.toString();
	}
	
	/**
	 * PUT is used here to read data, and the request body names the employee. The Content-Type
	 * header picks between this Atom version and the text version below.
	 */
	@PUT
	@Path("ListeCommandeEmploye")
	@Consumes(MediaType.APPLICATION_ATOM_XML)
	@Produces(MediaType.APPLICATION_ATOM_XML)
	public AtomCommandes getListeCommandeEmploye(@Context UriInfo info, AtomEmploye pEmploye) {
		String baseURI = info.getBaseUri().toString();
		System.out.println("getListeCommandeEmployeServer ATOM");
		return new AtomCommandes(baseURI+"Commandes", CommandeDao.getListeCommandes(pEmploye.getContents()));
	}

	@PUT
	@Path("ListeCommandeEmploye")
	@Consumes(MediaType.TEXT_PLAIN)
	@Produces(MediaType.TEXT_PLAIN)
	public String getListeCommandeEmployeTxt(String pIdEmploye) {
		
		System.out.println("getListeCommandeEmployeServer TXT");
		
		// The plain-text body is taken as the employee id. The method writes one line per order,
		// prefixed with surname and first name, so an employee with no orders yields an empty
		// string.
		Employe emp = EmployeDao.getEmployes(pIdEmploye);
		ArrayList<Commande> alCommandes = CommandeDao.getListeCommandes(emp);
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < alCommandes.size(); i++) {
			sb.append(emp.getNom() + " " + emp.getPrenom() + " " + alCommandes.get(i).toStringTxt() + "\n");
		}
		return sb.toString();
		
	}
	
	@GET
	@Path("ListeCommandeEmploye/{id}")
	@Produces(MediaType.TEXT_HTML)
	public String getListeCommandeEmployeHtml(@Context UriInfo info, @PathParam("id") String pIdEmploye) {
		
		String baseURI = info.getBaseUri().toString();
		
		System.out.println("getListeCommandeEmployeServer HTML");
		
		Employe emp = EmployeDao.getEmployes(pIdEmploye);
		ArrayList<Commande> alCommandes = CommandeDao.getListeCommandes(emp);
		StringBuffer sb = new StringBuffer();
		sb.append("<HTML>");
		// Without this branch, an employee with no orders would get a page holding only the
		// navigation links.
		if(!alCommandes.isEmpty()) {
			for (int i = 0; i < alCommandes.size(); i++) {
				sb.append(escapeHtml(emp.getNom()) + " " + escapeHtml(alCommandes.get(i).toStringTxt()) + "<br />");
			}
			
		} else {
			sb.append("Aucune commande <br />");
		}
		
		// Hyperlien vers les commandes avec next et previous
		String lNext = "";
		// Ids run from 1 to 20 here, and a missing neighbour leaves its href empty. At id 20 Next
		// has no target, and at id 1 Previous has none because 0 is not greater than 0.
		if(emp.getId()+1 <= 20) {
			lNext = baseURI + "ListeCommandeEmploye/" + Integer.toString(emp.getId()+1);
		}
		
		String lPrevious = "";
		if(emp.getId()-1 > 0) {
			lPrevious = baseURI + "ListeCommandeEmploye/" + Integer.toString(emp.getId()-1);
		}
		sb.append("<br />" + "<a href='" + lPrevious + "'>Previous</a>" + " " + "<a href='" + lNext + "'>Next</a>" + "</HTML>");
		
		return sb.toString();
	}

	private static String escapeHtml(String pTexte) {
		// String.valueOf turns null into the text "null", so the loop never meets null. The five
		// escaped characters stop text from closing a tag or a quoted attribute.
		String texte = String.valueOf(pTexte);
		StringBuilder sb = new StringBuilder(texte.length());
		for (int i = 0; i < texte.length(); i++) {
			char c = texte.charAt(i);
			switch (c) {
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '&': sb.append("&amp;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
}
