package w4;

// FirebaseInstallationsApi under its shrunk name.
public interface e_2 {
}
