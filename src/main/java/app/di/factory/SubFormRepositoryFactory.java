/*
 * The result of get() is a fresh CapturedSubFormFactory for each call. The eight dependencies are
 * fetched in constructor order and cast, then the module is checked. Each value then goes to h_2.i
 * with its name before construction.
 */
package app.di.factory;

import Fb.a;
import Lb.h_2;
import app.converters.SubFormStatusConverter;
import app.catalog.dao.CatalogDao;
import app.data.BasicDao;
import app.data.CodeDao;
import app.data.MetadataDao;
import app.data.MultiPhotoDao;
import app.data.PhotoDao;
import app.data.PoiDao;
import app.data.SignatureDao;
import app.format2.CapturedSubFormFactory;
import ua.b_2;
import ua.d_2;

/**
 * Builds a new CapturedSubFormFactory from eight DAO providers on each get() call.
 */
public final class SubFormRepositoryFactory implements b_2 {
   public final a basicsControlsDao;
   public final a catalogDao;
   public final a codesDao;
   public final a metadataDao;
   public final a multiPhotoDao;
   public final SubFormStatusConverter module;
   public final a photoDao;
   public final a poiDao;
   public final a signatureDao;

   /**
    * The parameter order is the same as the CapturedSubFormFactory constructor order, from
    * basicsControlsDao through catalogDao.
    */
   public SubFormRepositoryFactory(SubFormStatusConverter module, d_2 basicsControlsDao, d_2 photoDao, d_2 signatureDao, d_2 codesDao, d_2 poiDao, d_2 multiPhotoDao, d_2 metadataDao, d_2 catalogDao) {
      this.module = module;
      this.basicsControlsDao = basicsControlsDao;
      this.photoDao = photoDao;
      this.signatureDao = signatureDao;
      this.codesDao = codesDao;
      this.poiDao = poiDao;
      this.multiPhotoDao = multiPhotoDao;
      this.metadataDao = metadataDao;
      this.catalogDao = catalogDao;
   }

   @Override
   public final Object get() {
      // Each cast targets a different DAO type, so a provider wired into the wrong slot fails here
      // with ClassCastException.
      BasicDao basicsControlsDao = (BasicDao)this.basicsControlsDao.get();
      PhotoDao photoDao = (PhotoDao)this.photoDao.get();
      SignatureDao signatureDao = (SignatureDao)this.signatureDao.get();
      CodeDao codesDao = (CodeDao)this.codesDao.get();
      PoiDao poiDao = (PoiDao)this.poiDao.get();
      MultiPhotoDao multiPhotoDao = (MultiPhotoDao)this.multiPhotoDao.get();
      MetadataDao metadataDao = (MetadataDao)this.metadataDao.get();
      CatalogDao catalogDao = (CatalogDao)this.catalogDao.get();
      // null check on the module
      this.module.getClass();
      h_2.i(basicsControlsDao, "basicsControlsDao");
      h_2.i(photoDao, "photoDao");
      h_2.i(signatureDao, "signatureDao");
      h_2.i(codesDao, "codesDao");
      h_2.i(poiDao, "poiDao");
      h_2.i(multiPhotoDao, "multiPhotoDao");
      h_2.i(metadataDao, "metadataDao");
      h_2.i(catalogDao, "catalogDao");
      // The arguments go in the order they were fetched, matching the constructor parameters one
      // to one.
      return new CapturedSubFormFactory(basicsControlsDao, photoDao, signatureDao, codesDao, poiDao, multiPhotoDao, metadataDao, catalogDao);
   }
}
