/**
 * Holds lookup tables of ratios keyed by flow percentages from 10 to 100 in steps of 10, taken
 * from the shared Debit array. Each method builds a fresh 10x2 table, fills column 0 from Debit
 * and column 1 with its own constants, and scans for a row equal to the argument. For example,
 * PompeVanne(50) returns 0.75, while PompeVanne(55) matches no row and returns 0. Debit is public
 * and mutable, and every method reads it, so changing it moves every key; it must keep ten
 * entries, as each table has ten rows.
 */
public class CourbesRef {
 public static int Debit[]={10,20,30,40,50,60,70,80,90,100};
 public static double rendVar=0.97;

 //Fonctions de calcul
 public double PompeRecircul(int debit){
  double PompeRecir[][]=new double[10][2];
  PompeRecir[0][1]=0.71;
  PompeRecir[1][1]=0.79;
  PompeRecir[2][1]=0.86;
  PompeRecir[3][1]=0.9;
  PompeRecir[4][1]=0.94;
  PompeRecir[5][1]=0.97;
  PompeRecir[6][1]=0.98;
  PompeRecir[7][1]=0.99;
  PompeRecir[8][1]=1;
  PompeRecir[9][1]=1;
  double res=0;

  for (int i=0;i<Debit.length;i++){
   PompeRecir[i][0]=Debit[i];
  }
 for (int i=0;i<Debit.length;i++){
  if (PompeRecir[i][0]==debit) res=PompeRecir[i][1];
 }
 return res;
}

public double PompeVanne(int debit){
 double PompeVanne[][]=new double[10][2];
 PompeVanne[0][1]=0.39;
 PompeVanne[1][1]=0.49;
 PompeVanne[2][1]=0.58;
 PompeVanne[3][1]=0.68;
 PompeVanne[4][1]=0.75;
 PompeVanne[5][1]=0.82;
 PompeVanne[6][1]=0.89;
 PompeVanne[7][1]=0.94;
 PompeVanne[8][1]=1.00;
 PompeVanne[9][1]=1.00;
 double res=0;

 for (int i=0;i<Debit.length;i++){
  PompeVanne[i][0]=Debit[i];
 }
 for (int i=0;i<Debit.length;i++){
  if (PompeVanne[i][0]==debit) res=PompeVanne[i][1];
 }
 return res;
}

public double VentilAmont(int debit){
 double VentilAmont[][]=new double[10][2];
 VentilAmont[0][1]=0.34;
 VentilAmont[1][1]=0.36;
 VentilAmont[2][1]=0.39;
 VentilAmont[3][1]=0.42;
 VentilAmont[4][1]=0.46;
 VentilAmont[5][1]=0.51;
 VentilAmont[6][1]=0.57;
 VentilAmont[7][1]=0.64;
 VentilAmont[8][1]=0.76;
 VentilAmont[9][1]=1.00;
 double res=0;

 for (int i=0;i<Debit.length;i++){
  VentilAmont[i][0]=Debit[i];
 }
 for (int i=0;i<Debit.length;i++){
  if (VentilAmont[i][0]==debit) res=VentilAmont[i][1];
 }
 return res;
}

public double VentilAval(int debit){
 double VentilAval[][]=new double[10][2];
 VentilAval[0][1]=0.18;
 VentilAval[1][1]=0.36;
 VentilAval[2][1]=0.55;
 VentilAval[3][1]=0.71;
 VentilAval[4][1]=0.85;
 VentilAval[5][1]=0.92;
 VentilAval[6][1]=0.98;
 VentilAval[7][1]=1.00;
 VentilAval[8][1]=1.00;
 VentilAval[9][1]=1.00;
 double res=0;

 for (int i=0;i<Debit.length;i++){
  VentilAval[i][0]=Debit[i];
 }
 for (int i=0;i<Debit.length;i++){
  if (VentilAval[i][0]==debit) res=VentilAval[i][1];
 }
 return res;
}

public double AvecVar(int debit){
 double AvecVar[][]=new double[10][2];
 AvecVar[0][1]=0.10;
 AvecVar[1][1]=0.10;
 AvecVar[2][1]=0.10;
 AvecVar[3][1]=0.126;
 AvecVar[4][1]=0.178;
 AvecVar[5][1]=0.236;
 AvecVar[6][1]=0.37;
 AvecVar[7][1]=0.535;
 AvecVar[8][1]=0.77;
 AvecVar[9][1]=1.00;
 double res=0;

 for (int i=0;i<Debit.length;i++){
  AvecVar[i][0]=Debit[i];
 }
 for (int i=0;i<Debit.length;i++){
  if (AvecVar[i][0]==debit) res=AvecVar[i][1];
 }
 return res;
}

public double RendMoteur(int debit){
 double RendMoteur[][]=new double[10][2];
 RendMoteur[0][1]=0.70;
 RendMoteur[1][1]=0.78;
 RendMoteur[2][1]=0.85;
 RendMoteur[3][1]=0.89;
 RendMoteur[4][1]=0.93;
 RendMoteur[5][1]=0.96;
 RendMoteur[6][1]=0.97;
 RendMoteur[7][1]=0.98;
 RendMoteur[8][1]=0.99;
 RendMoteur[9][1]=1.00;
 double res=0;

 for (int i=0;i<Debit.length;i++){
  RendMoteur[i][0]=Debit[i];
 }
 for (int i=0;i<Debit.length;i++){
  if (RendMoteur[i][0]==debit) res=RendMoteur[i][1];
 }
 return res;
}

public double Hmanonull(int debit){
 double Hmanonull[][]=new double[10][2];
 Hmanonull[0][1]=0.06;
 Hmanonull[1][1]=0.08;
 Hmanonull[2][1]=0.10;
 Hmanonull[3][1]=0.11;
 Hmanonull[4][1]=0.125;
 Hmanonull[5][1]=0.216;
 Hmanonull[6][1]=0.343;
 Hmanonull[7][1]=0.512;
 Hmanonull[8][1]=0.729;
 Hmanonull[9][1]=1.00;

 double res=0;

 for (int i=0;i<Debit.length;i++){
  Hmanonull[i][0]=Debit[i];
 }
 for (int i=0;i<Debit.length;i++){
  if (Hmanonull[i][0]==debit) res=Hmanonull[i][1];
 }
 return res;
}

public double Hmano05(int debit){
 double Hmano05[][]=new double[10][2];
 Hmano05[0][1]=0.15;
 Hmano05[1][1]=0.18;
 Hmano05[2][1]=0.22;
 Hmano05[3][1]=0.27;
 Hmano05[4][1]=0.35;
 Hmano05[5][1]=0.43;
 Hmano05[6][1]=0.53;
 Hmano05[7][1]=0.66;
 Hmano05[8][1]=0.82;
 Hmano05[9][1]=1.00;
 double res=0;

 for (int i=0;i<Debit.length;i++){
  Hmano05[i][0]=Debit[i];
 }
 for (int i=0;i<Debit.length;i++){
  if (Hmano05[i][0]==debit) res=Hmano05[i][1];
 }
 return res;
}

public double Hmano085(int debit){
 double Hmano085[][]=new double[10][2];
 Hmano085[0][1]=0.35;
 Hmano085[1][1]=0.37;
 Hmano085[2][1]=0.41;
 Hmano085[3][1]=0.45;
 Hmano085[4][1]=0.52;
 Hmano085[5][1]=0.58;
 Hmano085[6][1]=0.66;
 Hmano085[7][1]=0.78;
 Hmano085[8][1]=0.9;
 Hmano085[9][1]=1.00;
 double res=0;

 for (int i=0;i<Debit.length;i++){
  Hmano085[i][0]=Debit[i];
 }
 for (int i=0;i<Debit.length;i++){
  if (Hmano085[i][0]==debit) res=Hmano085[i][1];
 }
return res;
}

}
