/* Stand-in for the native framework: digests (OpenSSL) and checksums over buffers. */
#ifndef R_HASH_H
#define R_HASH_H
#include <stdbool.h>
#include "r_util.h"

typedef struct {
#ifndef SWIG
	bool safe;
	int lit;
	ut8 digest[64];
#endif
} RHash;

#if defined(__cplusplus) && !defined(SWIG)
extern "C" {
#endif
#ifndef SWIG
ut8 *r_hash_do(RHash *h, const char *algo, const ut8 *buf, ut32 len);
ut16 r_hash_crc16(ut16 crc, const ut8 *buf, ut64 len);
ut32 r_hash_crc32(const ut8 *buf, ut64 len);
int r_hash_xor(const ut8 *buf, ut64 len);
ut32 r_hash_xorpair(const ut8 *buf, ut64 len);
ut8 r_hash_parity(const ut8 *buf, ut64 len);
ut8 r_hash_mod255(const ut8 *buf, ut64 len);
ut8 r_hash_hamdist(const ut8 *buf, ut64 len);
double r_hash_entropy(const ut8 *buf, ut64 len);
int r_hash_pcprint(const ut8 *buf, ut64 len);
#endif
#if defined(__cplusplus) && !defined(SWIG)
}
#endif
#endif
