import java.io.Serializable;

//Classe pour la mémorisation des informations utilisateurs
public class Personnaliser implements java.io.Serializable {

// Nom du responsable
    private String responsable;

// Nom société
  private String Societe;

// Prix de l'électricité
  private String Prix;

// Unité monetaire
  private String UniteMonetaire;

    /**
     * Stores the four values as given, nulls included; the price is kept as text and not parsed.
     * As the class is Serializable, renaming or retyping its fields changes the saved form, so
     * objects saved earlier may fail to load.
     */
    public Personnaliser(String resp,String societe,String Prix,String monnaie)
    {
       responsable=resp;
       Societe=societe;
       this.Prix=Prix;
       UniteMonetaire=monnaie;
    }

  //Ecrire responsable
   public void setResponsable(String respon)
   {
       responsable=respon;
   }

  //Lire responsable
   public String getResponsable()
   {
       return responsable;
   }

  //Ecrire Société
   public void setSociete(String societe)
   {
       Societe=societe;
   }

  //Lire Société
   public String getSociete()
   {
       return Societe;
   }

  //Ecrire Prix
   public void setPrix(String prix)
   {
       Prix=prix;
   }

  //Lire Prix
   public String getPrix()
   {
       return Prix;
   }


  //Ecrire Unit
   public void setUnite(String unite)
   {
       UniteMonetaire=unite;
   }

  //Lire Unit
   public String getUnite()
   {
       return UniteMonetaire;
   }

}
